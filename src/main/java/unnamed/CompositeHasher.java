/*
 * Sends every input to a fixed array of Guava hashers and joins their results into one hash. Each
 * put method passes the same value to all hashers in array order and returns this for chaining.
 * hash() then asks each hasher for its code and writes the bytes one after another in that same
 * order. The combined buffer is sized from the owning MultiHashFunction's bits(), not from the
 * members.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class CompositeHasher implements Hasher {

    public final MultiHashFunction multiHashFunction;
    /**
     * The order of the member hashers fixes where each hasher's bytes land in the combined hash.
     */
    public final Hasher[] hashers;

    public CompositeHasher(MultiHashFunction multiHashFunction, Hasher[] hashers) {
        this.multiHashFunction = multiHashFunction;
        this.hashers = hashers;
    }

    @Override
    public final HashCode hash() {
        // The width in bytes comes from the function, e.g. 128 + 160 bits give a 36-byte buffer.
        byte[] bytes = new byte[multiHashFunction.bits() / 8];
        int bytesCopied = 0;
        for (Hasher hasher : hashers) {
            HashCode nextHashCode = hasher.hash();
            // writeBytesTo returns the count it wrote, so the offset moves to the next slot. After
            // a 16-byte code, bytesCopied is 16 and the next hasher starts at index 16.
            bytesCopied += nextHashCode.writeBytesTo(bytes, bytesCopied, (nextHashCode.bits() / 8));
        }
        // bytes is a local array held nowhere else, so wrapping it without a copy leaves no
        // outside reference that could change it.
        return HashCode.fromBytesNoCopy(bytes);
    }

    @Override
    public final <T> Hasher putObject(T obj, Funnel<? super T> funnel) {
        // Every put method follows this pattern, so all members see an identical input sequence.
        for (Hasher hasher : hashers) {
            hasher.putObject(obj, funnel);
        }
        return this;
    }

    @Override
    public final Hasher putBoolean(boolean b) {
        for (Hasher hasher : hashers) {
            hasher.putBoolean(b);
        }
        return this;
    }

    @Override
    public final Hasher putByte(byte b) {
        for (Hasher hasher : hashers) {
            hasher.putByte(b);
        }
        return this;
    }

    @Override
    public final Hasher putChar(char c) {
        for (Hasher hasher : hashers) {
            hasher.putChar(c);
        }
        return this;
    }

    @Override
    public final Hasher putDouble(double d) {
        for (Hasher hasher : hashers) {
            hasher.putDouble(d);
        }
        return this;
    }

    @Override
    public final Hasher putFloat(float f) {
        for (Hasher hasher : hashers) {
            hasher.putFloat(f);
        }
        return this;
    }

    @Override
    public final Hasher putInt(int i) {
        for (Hasher hasher : hashers) {
            hasher.putInt(i);
        }
        return this;
    }

    @Override
    public final Hasher putLong(long l) {
        for (Hasher hasher : hashers) {
            hasher.putLong(l);
        }
        return this;
    }

    @Override
    public final Hasher putShort(short s) {
        for (Hasher hasher : hashers) {
            hasher.putShort(s);
        }
        return this;
    }

    @Override
    public final Hasher putString(CharSequence charSequence, Charset charset) {
        for (Hasher hasher : hashers) {
            hasher.putString(charSequence, charset);
        }
        return this;
    }

    @Override
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        for (Hasher hasher : hashers) {
            hasher.putUnencodedChars(charSequence);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes) {
        for (Hasher hasher : hashers) {
            hasher.putBytes(bytes);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes, int i, int i1) {
        for (Hasher hasher : hashers) {
            hasher.putBytes(bytes, i, i1);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(ByteBuffer byteBuffer) {
        // Each hasher's putBytes reads from position to limit and advances the position. Restoring
        // the saved start before each call gives every hasher the same bytes. Afterwards the
        // position is where the last hasher left it.
        int initialPosition = byteBuffer.position();
        for (Hasher hasher : hashers) {
            byteBuffer.position(initialPosition);
            hasher.putBytes(byteBuffer);
        }
        return this;
    }
}
