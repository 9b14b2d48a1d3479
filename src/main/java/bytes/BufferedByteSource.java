/*
 * Declares a buffered byte reader that is both an NIO ReadableByteChannel and a ByteSource,
 * exposing its Okio Buffer through buffer() and peek(). It reads typed values (shorts, ints and
 * their Le variants, a Le long, decimal longs, UTF-8 text and lines), raw byte arrays and
 * ByteStrings, and can match against a ByteStringList through select.
 */
package bytes;

import okio.Buffer;
import okio.ByteString;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ReadableByteChannel, ByteSource {
    public String readUtf8Length(long byteCount)throws EOFException;
    public ByteString readByteStringLength(long byteCount)throws EOFException;
    public ByteString readByteString();
    public String readStringCharset(Charset charset);
    public String readUtf8Line()throws EOFException;
    public String readUtf8LineLimited(long limit)throws EOFException;
    public short readShort()throws EOFException;
    public short readShortLe()throws EOFException;
    public byte readByte()throws EOFException;
    public int readInt()throws EOFException;
    public int readIntLe()throws EOFException;
    public long readLongLe()throws EOFException;
    public byte[] readByteArray();
    public byte[] readByteArrayLength(long byteCount)throws EOFException;
    public long readDecimalLong()throws EOFException;
    /**
     * Only the methods declared with throws EOFException can raise that checked exception;
     * request, exhausted, readByteArray and readByteString declare none.
     */
    public void require(long byteCount)throws EOFException;
    public boolean request(long byteCount);
    public boolean exhausted();
    public long readAll(Buffer sink);
    public void skip(long byteCount)throws EOFException;
    public int select(ByteStringList options);
    public InputStream inputStream();
    public Buffer buffer();
    public Buffer peek();
}
