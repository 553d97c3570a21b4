/*
 * A memory accessor over sun.misc.Unsafe that supports only object-relative access. Byte and
 * boolean reads and writes go through MemoryUtil, whose hasFastAccess flag chooses the fast or
 * slow path on each call. Floats and doubles are stored as raw bit patterns through the inherited
 * putInt/putLong and read back through getInt/getLong, so the base class performs those accesses.
 * Every absolute-address operation, whether a single byte or a bulk copy, throws
 * UnsupportedOperationException.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends UnsafeAccessorBase {
   /**
    * Any value works here, because each switch runs the same code for 0 and for every other value.
    */
   public final int variant;

   public UnsafeMemoryAccessor4(Unsafe unsafe, int variant) {
      super(unsafe);
      this.variant = variant;
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch (variant) {
         case 0:
            // hasFastAccess is read on every call rather than cached in this object.
            if (MemoryUtil.hasFastAccess) {
               MemoryUtil.putByteFast(target, offset, value);
            } else {
               MemoryUtil.putByteSlow(target, offset, value);
            }
            return;
         default:
            if (MemoryUtil.hasFastAccess) {
               MemoryUtil.putByteFast(target, offset, value);
            } else {
               MemoryUtil.putByteSlow(target, offset, value);
            }
            return;
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (variant) {
         case 0:
            // The double is written as its IEEE bit pattern; for example, 1.0 becomes the long
            // 0x3FF0000000000000.
            putLong(target, offset, Double.doubleToLongBits(value));
            return;
         default:
            putLong(target, offset, Double.doubleToLongBits(value));
            return;
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch (variant) {
         case 0:
            // For example, 1.0f becomes the int 0x3F800000 before the int write.
            putInt(target, offset, Float.floatToIntBits(value));
            return;
         default:
            putInt(target, offset, Float.floatToIntBits(value));
            return;
      }
   }

   @Override
   public final boolean isBigEndian() {
      switch (variant) {
         case 0:
            // Reports that multi-byte values are not big-endian, in both variants.
            return false;
         default:
            return false;
      }
   }

   @Override
   public final void copyArrayToAddress(byte[] source, long sourceIndex, long targetAddress, long length) {
      switch (variant) {
         case 0:
            // Copying from an array to a raw address is not offered by this accessor.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch (variant) {
         case 0:
            // Any nonzero byte reads as true, so stored values 2 and -1 are true, not just 1.
            return MemoryUtil.hasFastAccess ? MemoryUtil.getByteFast(target, offset) != 0 : MemoryUtil.getByteSlow(target, offset) != 0;
         default:
            return MemoryUtil.hasFastAccess ? MemoryUtil.getByteFast(target, offset) != 0 : MemoryUtil.getByteSlow(target, offset) != 0;
      }
   }

   @Override
   public final byte getByte(long address) {
      switch (variant) {
         case 0:
            // Reads by raw address alone are rejected; only object-plus-offset reads are
            // supported.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final byte getByte(Object target, long offset) {
      switch (variant) {
         case 0:
            return MemoryUtil.hasFastAccess ? MemoryUtil.getByteFast(target, offset) : MemoryUtil.getByteSlow(target, offset);
         default:
            return MemoryUtil.hasFastAccess ? MemoryUtil.getByteFast(target, offset) : MemoryUtil.getByteSlow(target, offset);
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch (variant) {
         case 0:
            // The inverse of putDouble: the long is reinterpreted bit for bit, with no numeric
            // conversion.
            return Double.longBitsToDouble(getLong(target, offset));
         default:
            return Double.longBitsToDouble(getLong(target, offset));
      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch (variant) {
         case 0:
            return Float.intBitsToFloat(getInt(target, offset));
         default:
            return Float.intBitsToFloat(getInt(target, offset));
      }
   }

   @Override
   public final long getLong(long address) {
      switch (variant) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch (variant) {
         case 0:
            if (MemoryUtil.hasFastAccess) {
               // true is stored as byte 1 and false as byte 0, which getBoolean maps back to true
               // and false.
               MemoryUtil.putByteFast(target, offset, (byte) (value ? 1 : 0));
            } else {
               MemoryUtil.putByteSlow(target, offset, (byte) (value ? 1 : 0));
            }
            return;
         default:
            if (MemoryUtil.hasFastAccess) {
               MemoryUtil.putByteFast(target, offset, (byte) (value ? 1 : 0));
            } else {
               MemoryUtil.putByteSlow(target, offset, (byte) (value ? 1 : 0));
            }
            return;
      }
   }

   @Override
   public final void copyAddressToArray(long sourceAddress, byte[] target, long targetIndex, long length) {
      switch (variant) {
         case 0:
            // Copying from a raw address into an array is rejected, just like the reverse copy.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putByte(long address, byte value) {
      switch (variant) {
         case 0:
            // Writes by raw address alone are rejected, matching the address-only reads.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
