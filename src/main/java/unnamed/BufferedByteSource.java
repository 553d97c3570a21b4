/*
 * Read-side contract for a byte source that is also a ReadableByteChannel. It exposes its Buffer
 * and reads single numbers, decimal longs, strings and ByteStrings, and can also expose an
 * InputStream. The fixed-size reads, require and skip declare EOFException. In contrast, request
 * returns a boolean and declares none.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedByteSource extends Source, ReadableByteChannel {
    Buffer buffer();

    long readDecimalLong() throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLongLe() throws EOFException;

    int readIntLe() throws EOFException;

    void require(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    boolean request(long byteCount);

    int select(SelectOptions selectOptions);

    void skip(long byteCount) throws EOFException;

    InputStream inputStream();
}
