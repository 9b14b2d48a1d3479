package bytes;

import java.io.Closeable;

public interface ByteSource extends Closeable{
    public Timeout timeout();
    /**
     * Unlike ByteSink, close here keeps Closeable's IOException.
     */
    public long read(ClickAction sink, final long byteCount);
}
