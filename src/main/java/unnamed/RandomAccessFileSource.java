/*
 * Data stream that reads from a file through a buffered random-access reader, passing each read,
 * seek and position call on to it. The File is kept separately, so openStream can hand out an
 * independent FileInputStream and getLength can report the size without moving the reader.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class RandomAccessFileSource extends TtfDataStream {
   public BufferedRandomAccessFile randomAccessFile = null;
   public File file = null;

   public RandomAccessFileSource(File file) throws FileNotFoundException {
      this.randomAccessFile = new BufferedRandomAccessFile(file);
      this.file = file;
   }

   /**
    * close sets the reader to null, so a second close does nothing. Any read, seek or position
    * call after close throws NullPointerException.
    */
   public final void close() throws IOException {
      if (this.randomAccessFile != null) {
         this.randomAccessFile.close();
         this.randomAccessFile = null;
      }

   }

   public final int read() throws IOException {
      return this.randomAccessFile.read();
   }

   public final void seek(long position) throws IOException {
      this.randomAccessFile.seek(position);
   }

   public final short readShort() throws IOException {
      return this.randomAccessFile.readShort();
   }

   public final int readUnsignedShort() throws IOException {
      return this.randomAccessFile.readUnsignedShort();
   }

   public final long getPosition() {
      return this.randomAccessFile.getFilePointer();
   }

   /**
    * Each call opens a new stream that the caller must close. It starts at the beginning of the
    * file whatever the reader's current position is.
    */
   public final InputStream openStream() throws FileNotFoundException {
      return new FileInputStream(this.file);
   }

   public final long getLength() {
      return this.file.length();
   }

   /**
    * Returns the raw long value read at the current position, with no conversion applied.
    */
   public final long readLongDateTime() throws IOException {
      return this.randomAccessFile.readLong();
   }

   public final int read(byte[] buffer, int offset, int length) throws IOException {
      return this.randomAccessFile.read(buffer, offset, length);
   }
}
