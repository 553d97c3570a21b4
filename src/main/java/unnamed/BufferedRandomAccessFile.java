package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Class BufferedRandomAccessFile is a read-only RandomAccessFile that uses a private buffer so
 * that most reads do not require a disk access.
 */
public final class BufferedRandomAccessFile extends RandomAccessFile {

  public final byte[] buffer;
  public int bufferLimit = 0;               // max position in above buffer that contains data.
  public int bufferPos = 0;                 // current position in above buffer
  public long bufferFileOffset = 0;     // file offset just past the buffered data


  /**
   * Open a new <code>BufferedRandomAccessFile</code> on <code>file</code> for reading.
   */
  public BufferedRandomAccessFile(File file) throws FileNotFoundException {
    super(file, "r");
    buffer = new byte[16384];
  }

  /**
   * Returns the offset into the file in the next read.
   *
   * @return the offset from the beginning of the file, in bytes, at which the next read occurs.
   */
  @Override
  public long getFilePointer() {
    // The buffer holds bytes up to bufferFileOffset. With offset 20000, limit 16384 and pos 100,
    // the next read is at 3716.
    return (bufferFileOffset - bufferLimit) + bufferPos;
  }

  /**
   * Read any character from this file.
   *
   * @return the next byte of this file as an unsigned character.
   */
  @Override
  public int read() throws IOException {
    if (bufferPos >= bufferLimit) {
      // Refills the whole buffer; bufferFileOffset then moves past the new bytes.
      int read = read(buffer);
      if (read >= 0) {
        bufferFileOffset += read;
        bufferLimit = read;
        bufferPos = 0;
      }
      if (read < 0) {
        return -1;
      }
    }
    // A refill that returned zero bytes leaves nothing to read, so this is treated as end of file.
    if (bufferLimit == 0) {
      return -1;
    }
    // Addition binds before &, so (b + 256) & 0xff maps a signed byte to 0..255; -1 becomes 255.
    return buffer[bufferPos++] + 256 & 0xff;
  }


  /**
   * Set the file pointer to a new location relative to the beginning of the file.
   *
   * @param desiredPosition new position of the file pointer.
   */
  @Override
  public void seek(long desiredPosition) throws IOException {
    // A target within the buffered bytes only moves bufferPos. Example: offset 16384, limit 16384
    // and target 16000 give bytesBehind 384 and pos 16000. Any other target seeks the file and
    // empties the buffer.
    int bytesBehind = (int) (bufferFileOffset - desiredPosition);
    if ((bytesBehind < 0) || (bytesBehind > bufferLimit)) {
      super.seek(desiredPosition);
      bufferLimit = bufferPos = 0;
      bufferFileOffset = super.getFilePointer();
    } else {
      bufferPos = bufferLimit - bytesBehind;
    }
  }


  /**
   * Reads up to length bytes of this file into b, starting at offset.
   *
   * @param b destination byte array.
   * @return the actual number of bytes read, or -1 if there is no more data because the end of the
   * stream has been reached.
   */
  @Override
  public int read(byte[] b, int offset, int length) throws IOException {
    int bytesRead = 0;
    while (true) {
      int bytesAhead = bufferLimit - bufferPos;
      if (length <= bytesAhead) {
        System.arraycopy(buffer, bufferPos, b, offset, length);
        bufferPos += length;
        return bytesRead + length;
      }
      // copy what is in the buffer.
      System.arraycopy(buffer, bufferPos, b, offset, bytesAhead);
      bytesRead += bytesAhead;
      bufferPos += bytesAhead;
      int read = read(buffer);
      if (read >= 0) {
        bufferFileOffset += read;
        bufferLimit = read;
        bufferPos = 0;
      }
      // Stops at end of file or on an empty refill, returning what was copied so far. -1 is
      // returned only if nothing was copied.
      if (read <= 0) {
        break;
      }
      // Skips the part already copied; the refilled buffer then serves the rest.
      offset += bytesAhead;
      length -= bytesAhead;
    }
    return (bytesRead == 0) ? -1 : bytesRead;
  }

}
