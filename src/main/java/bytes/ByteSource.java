/*
 * Declares the base readable byte stream, reading into an Okio Buffer under a Timeout.
 */
package bytes;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;

public interface ByteSource extends Closeable{
    public Timeout timeout();
    public long read(Buffer sink, final long byteCount);
}
