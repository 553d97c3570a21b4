/*
 * Collects every byte fed to it in an in-memory stream and hashes them all at once when hash() is
 * called, handing the computation to the given byte hash function. Each put call appends to the
 * same buffer, so the result covers all input in call order.
 */
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;

public final class BufferingHasher extends AbstractHasher {
   public final ByteBufferOutputStream buffer;
   public final AbstractByteHashFunction function;

   public BufferingHasher(AbstractByteHashFunction function, int expectedInput) {
      this.function = function;
      this.buffer = new ByteBufferOutputStream(expectedInput);
   }

   @Override
   public HashCode hash() {
      // Passing offset 0 and getCount() limits hashing to the bytes written so far, not the whole
      // backing array.
      return this.function.hashBytes(this.buffer.getBuffer(), 0, this.buffer.getCount());
   }

   @Override
   public Hasher putByte(byte b) {
      try {
         this.buffer.write(b);
         return this;
      } catch (Throwable e) {
         // sneakyThrow always throws, so this throw statement only lets the method end without a
         // return value; checked exceptions leave unwrapped.
         throw sneakyThrow(e);
      }
   }

   @Override
   public Hasher putBytes(byte[] bytes, int off, int len) {
      try {
         this.buffer.write(bytes, off, len);
         return this;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public Hasher putBytes(ByteBuffer b) {
      // Unlike the byte overloads, this call has no try block, so anything writeBuffer throws
      // propagates as is.
      this.buffer.writeBuffer(b);
      return this;
   }

   // Rethrows any throwable unchanged without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
