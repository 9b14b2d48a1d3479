package bytes;

import java.io.Closeable;
import java.io.Flushable;

/**
 * flush and close are redeclared without IOException, so callers need not catch it.
 */
public interface ByteSink extends Closeable, Flushable{
    public void write2(ClickAction source, final long byteCount);
    @Override
    public void flush();
    public Timeout timeout();
    @Override
    public void close();
}
