/*
 * Adapts Guava's Hasher put methods onto two abstract sinks, putByteRaw and putBytesRaw, which
 * subclasses implement. Primitive values are written little-endian into a per-instance 8-byte
 * scratch buffer and then flushed through putBytesRaw. Arrays and array-backed ByteBuffers go
 * straight to putBytesRaw, while other buffers are fed one byte at a time. The scratch buffer is
 * shared by every primitive put without locking, so calls on one instance must not overlap.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractByteHasher extends AbstractHasher {
   /**
    * Eight bytes fit the widest value, a long; little-endian order means putInt(1) feeds 01 00 00
    * 00.
    */
   public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

   // Feeds the first bytes of the scratch buffer to the hasher and resets it.
   public final void flushBuffer(int length) {
      ByteBuffer scratch = this.buffer;
      try {
         this.putBytesRaw(0, length, scratch.array());
      } finally {
         // Clearing in finally resets the position to 0 even when putBytesRaw throws, so the next
         // primitive put does not overflow the buffer.
         scratch.clear();
      }
   }

   @Override
   public final Hasher putByte(byte value) {
      this.putByteRaw(value);
      return this;
   }

   public void putBuffer(ByteBuffer source) {
      if (source.hasArray()) {
         byte[] array = source.array();
         int arrayOffset = source.arrayOffset();
         // The arrayOffset term handles sliced buffers; setting position to limit marks the whole
         // remainder as consumed.
         this.putBytesRaw(arrayOffset + source.position(), source.remaining(), array);
         source.position(source.limit());
         return;
      }
      // Direct or read-only buffers expose no array, so their bytes are read singly.
      for (int remaining = source.remaining(); remaining > 0; --remaining) {
         this.putByteRaw(source.get());
      }
   }

   public void putArray(byte[] bytes) {
      this.putBytesRaw(0, bytes.length, bytes);
   }

   @Override
   public final Hasher putChar(char value) {
      this.buffer.putChar(value);
      this.flushBuffer(2);
      return this;
   }

   @Override
   public final Hasher putInt(int value) {
      this.buffer.putInt(value);
      this.flushBuffer(4);
      return this;
   }

   @Override
   public final Hasher putLong(long value) {
      this.buffer.putLong(value);
      this.flushBuffer(8);
      return this;
   }

   @Override
   public final Hasher putShort(short value) {
      this.buffer.putShort(value);
      this.flushBuffer(2);
      return this;
   }

   public abstract void putByteRaw(byte value);

   public abstract void putBytesRaw(int offset, int length, byte[] bytes);

   @Override
   public final Hasher putBytes(byte[] bytes) {
      Preconditions.checkNotNull(bytes);
      this.putArray(bytes);
      return this;
   }

   @Override
   public final Hasher putBytes(byte[] bytes, int offset, int length) {
      // Throws IndexOutOfBoundsException when offset is negative or offset+length exceeds the
      // array; offset 2 with length 3 on a 4-byte array fails because 5 > 4.
      Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
      this.putBytesRaw(offset, length, bytes);
      return this;
   }

   @Override
   public final Hasher putBytes(ByteBuffer source) {
      this.putBuffer(source);
      return this;
   }
}
