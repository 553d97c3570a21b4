/*
 * Pairs the MessageDigest passed to the constructor with a ReleasableGuard created for each
 * instance; getState returns that same guard on every call as the ResultSource state.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements ResultSource {

    public final ReleasableGuard bufferedState = new ReleasableGuard();
    public final MessageDigest digest;

    public DigestHasher(final MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ReleasableGuard getState() {
        return this.bufferedState;
    }
}
