/*
 * Okio ForwardingSink that passes each write on and then reports its byte count and the body's
 * total length to the owner's UploadProgress.
 */
package app.fenlavan;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class TrackingSink extends ForwardingSink {
  public final TracingRequestBody owner;
  /**
   * Long.MIN_VALUE means the delegate's length hasn't been fetched yet; the first write reads it
   * and later writes reuse it.
   */
  public long contentLength = -9223372036854775808L;

  public TrackingSink(TracingRequestBody owner, BufferedSink delegate) {
    super(delegate);
    this.owner = owner;
  }

  @Override
  public void write(Buffer source, long byteCount) throws java.io.IOException {
    super.write(source, byteCount);
    long contentLength = this.contentLength;
    TracingRequestBody owner = this.owner;

    if (contentLength == -9223372036854775808L) {
      this.contentLength = owner.delegate.contentLength();
    }
    owner.metrics.onWrite(byteCount, this.contentLength);
  }
}
