package unnamed;

import java.security.MessageDigest;

/**
 * A named option with a default value; two options are equal when their keys are. An option made
 * by of() lives in memory only: its updater adds nothing to the digest of a cache key.
 */
public final class CacheKey {

    /**
     * Leaves the digest unchanged.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    public final Object defaultValue;

    public final CacheKeyUpdater updater;

    public final String key;

    /**
     * The key encoded in CacheKey2.CHARSET, set on first use.
     */
    public volatile byte[] keyBytes;

    public CacheKey(String key, Object defaultValue, CacheKeyUpdater updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    public static CacheKey of(Object defaultValue, String key) {
        return new CacheKey(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CacheKey) {
            return key.equals(((CacheKey) other).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
