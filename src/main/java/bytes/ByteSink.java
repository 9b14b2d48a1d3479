/*
 * Declares the base writable byte stream: write2 takes an Okio Buffer and a byte count. flush and
 * close drop throws IOException, so callers need not catch it.
 */
package bytes;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable{
    public void write2(Buffer source, final long byteCount);
    @Override
    public void flush();
    public Timeout timeout();
    @Override
    public void close();
}
