/*
 * Declares a buffered byte writer that is both an NIO WritableByteChannel and a ByteSink, exposing
 * its Okio Buffer through buffer(). Most write methods return the sink itself so calls can be
 * chained, while writeAll takes a whole ByteSource and returns a long.
 */
package bytes;

import okio.Buffer;
import okio.ByteString;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends WritableByteChannel, ByteSink{
    public Buffer buffer();
    public BufferedByteSink writeHexadecimalLong(long v);
    public BufferedByteSink writeByteString(ByteString byteString);
    public BufferedByteSink writeDecimalLong(long v);
    public BufferedByteSink writeUtf8(String string);
    public BufferedByteSink writeShort(int s);
    public BufferedByteSink writeInt(int i);
    public BufferedByteSink writeByte(int b);
    public BufferedByteSink emitCompleteSegments();
    @Override
    public void flush();
    public BufferedByteSink write(byte[] source);
    public BufferedByteSink write(byte[] source, int offset, int byteCount);
    public long writeAll(ByteSource source);
}
