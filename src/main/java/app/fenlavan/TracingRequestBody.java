/*
 * Wraps an OkHttp RequestBody so uploads report progress: length and media type come straight from
 * the delegate, and writeTo on a real network sink resets the shared UploadProgress and routes
 * bytes through a TrackingSink that reports each write. An in-memory Buffer or the Android Studio
 * profiler's tracking stream gets the delegate's bytes directly, so those writes neither reset nor
 * add to the progress.
 */
package app.fenlavan;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.os.SystemClock;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

import app.codec2.TimeSample;

import app.upload.UploadProgress;

public final class TracingRequestBody extends RequestBody {
  public final RequestBody delegate;
  public final UploadProgress metrics;

  public TracingRequestBody(RequestBody delegate, UploadProgress metrics) {
    this.delegate = delegate;
    this.metrics = metrics;
  }

  @Override
  public long contentLength() throws java.io.IOException {
    return delegate.contentLength();
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws java.io.IOException {
    if (sink instanceof Buffer
        || sink.toString()
            .contains("com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker")) {
      delegate.writeTo(sink);
    } else {
      metrics.bytesWritten = 0L;
      // elapsedRealtime is monotonic, so intervals measured from it don't jump with wall-clock
      // changes; the first sample is zero bytes at the start time.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      metrics.startTime = elapsedRealtime;
      metrics.lastSample = new TimeSample(0L, elapsedRealtime);
      BufferedSink buffer = Okio.buffer(new TrackingSink(this, sink));
      delegate.writeTo(buffer);
      // Closing the buffered wrapper flushes its remaining bytes through TrackingSink, so the
      // final chunk is reported too.
      buffer.close();
    }
  }
}
