package unnamed;

import java.security.MessageDigest;

/**
 * Adds an option's key bytes and value to the digest of a cache key.
 */
public interface CacheKeyUpdater {

    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
