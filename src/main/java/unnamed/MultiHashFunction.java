/*
 * Combines several Guava hash functions into one whose output width is the sum of theirs, hashing
 * input with all of them in parallel through a CompositeHasher. The constructor rejects null
 * members and widths that are not whole bytes. Equality and hash codes depend on the member
 * functions and their order.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

import java.util.Arrays;

public final class MultiHashFunction extends HashFunctionBase {
    public final HashFunction[] functions;

    public MultiHashFunction(HashFunction[] hashFunctions) {
        super(0);
        // Every element is null-checked before the array is stored or its widths are read.
        for (final HashFunction hashFunction : hashFunctions) {
            Preconditions.checkNotNull(hashFunction);
        }
        this.functions = hashFunctions;
        // Requires whole-byte widths, so the combined width is also a multiple of 8.
        for (final HashFunction hashFunction : hashFunctions) {
            Preconditions.checkArgument(hashFunction.bits() % 8 == 0, "the number of bits (%s) in hashFunction (%s) must be divisible by 8", hashFunction.bits(), hashFunction);
        }
    }

    @Override
    public final int bits() {
        // Sums the member widths; for example, a 32-bit and a 128-bit function give 160.
        int i = 0;
        for (HashFunction hashFunction : this.functions) {
            i += hashFunction.bits();
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiHashFunction) {
            // Order matters: the same functions in a different order are not equal.
            return Arrays.equals(this.functions, ((MultiHashFunction) obj).functions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.functions);
    }

    @Override
    public final Hasher newHasher() {
        Hasher[] hashers = new Hasher[this.functions.length];
        for (int i = 0; i < hashers.length; i++) {
            hashers[i] = this.functions[i].newHasher();
        }
        // One fresh hasher per member, in array order, so the combined hash follows that order.
        return new CompositeHasher(this, hashers);
    }

    @Override
    public final Hasher newHasher(int i) {
        // A negative expected input size is rejected before any member hasher is made; the size is
        // passed unchanged to each member.
        Preconditions.checkArgument(i >= 0);
        Hasher[] hashers = new Hasher[this.functions.length];
        for (int i2 = 0; i2 < hashers.length; i2++) {
            hashers[i2] = this.functions[i2].newHasher(i);
        }
        return new CompositeHasher(this, hashers);
    }
}
