/*
 * Pulls characters from the reader into a growable char buffer, encodes them into a byte buffer
 * and hands those bytes out through read. Encoding fills the byte buffer until it overflows or
 * input runs out, then needsFlush switches read to draining it into the caller's array. When the
 * reader ends, the encoder runs once with end-of-input, is flushed, and encoderDone marks that no
 * more bytes will come.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * An {@link InputStream} that encodes the characters of a {@link Reader} with a {@link Charset}
 * as they are read.
 */
public final class ReaderInputStream extends InputStream
{
    public boolean endOfInput;
    public final byte[] singleByte;
    /**
     * True while byteBuffer is flipped for reading and holds bytes not yet copied out; false while
     * the encoder is filling it.
     */
    public boolean needsFlush;
    public final Reader reader;
  public final CharsetEncoder encoder;

  /**
   * Kept flipped: position is the next character to encode and limit the end of what the reader
   * supplied, so new characters go between limit and capacity.
   */
  public CharBuffer charBuffer;
  public ByteBuffer byteBuffer;
  /**
   * Set after the final flush underflows; from then on draining an empty byte buffer makes read
   * return -1.
   */
  public boolean encoderDone;

  public ReaderInputStream(Reader reader, Charset charset)
  {
      super();
      this.singleByte = new byte[1];

      CharsetEncoder newEncoder = charset.newEncoder();
      CodingErrorAction action = CodingErrorAction.REPLACE;
      // REPLACE substitutes the charset's replacement bytes for malformed or unmappable input
      // instead of reporting an error.
      newEncoder = newEncoder.onMalformedInput(action).onUnmappableCharacter(action);
      this.reader = (Reader) Preconditions.checkNotNull(reader);
      this.encoder = (CharsetEncoder) Preconditions.checkNotNull(newEncoder);
      boolean condition = true;
      int bufferSize = 8192;
      Preconditions.checkArgument(condition, "bufferSize must be positive: %s", bufferSize);
      newEncoder.reset();
      this.charBuffer = CharBuffer.allocate(bufferSize);
      this.charBuffer.flip();
    this.byteBuffer = ByteBuffer.allocate(8192);
  }

  @Override
  public final void close() throws IOException
  {
    this.reader.close();
  }

  @Override
  public final int read() throws IOException
  {
    byte[] bytes = this.singleByte;
    // One-byte read through the array version; UnsignedBytes.toInt turns a byte such as -1 into
    // 255 so it cannot be mistaken for the -1 end marker.
    return read(bytes) == 1 ? UnsignedBytes.toInt(bytes[0]) : -1;
  }

  // Grows the byte buffer when it is full and empty after flipping, otherwise switches to draining it
  public final void refillByteBuffer(boolean checkRemainingSpace)
  {
    ByteBuffer b = this.byteBuffer;
    b.flip();

    // Grows only when an overflow left zero bytes written, so replacing the buffer loses nothing;
    // e.g. capacity 8192 becomes 16384.
    if (checkRemainingSpace && b.remaining() == 0)
    {
        this.byteBuffer = ByteBuffer.allocate(this.byteBuffer.capacity() * 2);
    }
    else
    {
      this.needsFlush = true;
    }
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException
  {
    Preconditions.checkPositionIndexes(off, off + len, b.length);
    if (len == 0) {
      return 0;
    }
    boolean lastPass = this.endOfInput;
    int totalBytesRead = 0;
    while (true)
    {
        if (this.needsFlush)
        {
            int count;
            // Copies as much as both the caller's remaining room and the buffered bytes allow;
            // e.g. len 10 with 4 bytes buffered copies 4.
            count = Math.min(len - totalBytesRead, this.byteBuffer.remaining());
            this.byteBuffer.get(b, off + totalBytesRead, count);
            totalBytesRead += count;
            // Room left and not finished means the buffer was fully drained, so it is cleared and
            // encoding resumes to fill it again.
            if (!(totalBytesRead == len || this.encoderDone)) {
                this.needsFlush = false;
                ByteBuffer byteBuffer = this.byteBuffer;
                byteBuffer.clear();
            }
            else if (totalBytesRead > 0) {
                // The caller's array is full, or encoding is over with some bytes copied; any
                // leftover bytes stay buffered for the next call.
                return totalBytesRead;
            }
            else {
                return -1;
            }
        }
        // Encode until the byte buffer is ready to be drained
        while (true) {
            CharBuffer charBuffer;
            CoderResult coderResult;

              if (this.encoderDone) {
                  coderResult = CoderResult.UNDERFLOW;
              } else {
                  CharsetEncoder encoder = this.encoder;
                  if (lastPass) {
                      ByteBuffer byteBuffer = this.byteBuffer;
                      coderResult = encoder.flush(byteBuffer);
                  } else {
                      CharBuffer c = this.charBuffer;
                      ByteBuffer byteBuffer = this.byteBuffer;
                      // endOfInput tells the encoder whether a trailing partial character may
                      // still be completed by later input.
                      coderResult = encoder.encode(c, byteBuffer, endOfInput);

                  }
              }
              if (coderResult.isOverflow()) {
                  refillByteBuffer(true);
                  break;
              }
              if (coderResult.isUnderflow()) {
                  if (lastPass) {
                      this.encoderDone = true;
                      refillByteBuffer(false);
                      break;
                  }
                  // Underflow with input left means the char buffer ran dry, so more characters
                  // are read before encoding again.
                  if (!this.endOfInput) {
                      Buffer buffer;
                      buffer = this.charBuffer;
                      int capacity = buffer.capacity();
                      buffer = this.charBuffer;
                      int bufferLimit = buffer.limit();
                      int free = capacity - bufferLimit;
                      boolean full;
                      if (free == 0) {
                          full = true;
                      } else {
                          full = false;
                      }
                      // No room left behind the limit: compact, or double the buffer if nothing was consumed
                      if (full) {
                          charBuffer = this.charBuffer;
                          buffer = this.charBuffer;
                          int position = buffer.position();
                          if (position > 0) {
                              charBuffer = this.charBuffer;
                              buffer = charBuffer.compact();
                              buffer.flip();
                          } else {
                              CharBuffer c1 = this.charBuffer;
                              // E.g. a full 8192-char buffer with nothing consumed becomes 16384
                              // chars with the same position and limit.
                              char[] charArray = Arrays.copyOf(c1.array(), c1.capacity() * 2);
                              CharBuffer newBuffer = CharBuffer.wrap(charArray);
                              int position2 = c1.position();
                              newBuffer.position(position2);
                              int oldLimit = c1.limit();
                              newBuffer.limit(oldLimit);
                              this.charBuffer = newBuffer;
                          }
                      }
                      charBuffer = this.charBuffer;
                      int start = charBuffer.limit();
                      charBuffer = this.charBuffer;
                      char[] chars = charBuffer.array();
                      charBuffer = this.charBuffer;
                      int space = charBuffer.capacity();
                      charBuffer = this.charBuffer;
                      int limit = charBuffer.limit();
                      space -= limit;
                      Reader reader = this.reader;
                      // Reads into the free tail after limit; space is positive here because a
                      // full buffer was compacted or grown just above.
                      int charsRead = reader.read(chars, start, space);
                      if (charsRead == -1) {
                          this.endOfInput = true;
                      } else {
                          charBuffer = this.charBuffer;
                          int currentLimit = charBuffer.limit();
                          limit = currentLimit + charsRead;
                          charBuffer.limit(limit);
                      }
                      continue;
                  }
                  // Reader done and all characters encoded with endOfInput set, so the next pass
                  // flushes the encoder.
                  lastPass = true;
                  continue;
              }
              if (coderResult.isError()) {
                  // throwException throws the matching CharacterCodingException, so the return
                  // below is not reached.
                  coderResult.throwException();
                  return 0;
              }
          }
        }
    }

}
