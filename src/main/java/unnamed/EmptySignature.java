package unnamed;

import java.security.MessageDigest;

/**
 * Stateless key part that adds no bytes to the digest, so it never changes the cache key it is
 * part of.
 */
public final class EmptySignature implements CacheKey2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
    }
}
