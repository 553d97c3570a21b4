/*
 * Contract for writing a keyed value into the given MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
