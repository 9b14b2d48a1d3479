/*
 * Keeps running totals for one upload. Each onWrite adds the chunk to bytesWritten and records a
 * TimeSample of that total at the current elapsed-realtime clock.
 */
package app.upload;

import android.os.SystemClock;

import app.codec2.TimeSample;

/** Progress of one request body's upload, fed by app.fenlavan.TrackingSink. */
public final class UploadProgress {
  public long bytesWritten;
  public long contentLength = -1L;
  public long startTime;
  public TimeSample lastSample;

  public void onWrite(long byteCount, long contentLength) {
    this.contentLength = contentLength;
    bytesWritten += byteCount;
    lastSample = new TimeSample(bytesWritten, SystemClock.elapsedRealtime());
  }
}
