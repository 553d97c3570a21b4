/*
 * Lets protobuf check whether an int is a known SessionVerbosity number.
 */
package unnamed;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityVerifier implements Internal.EnumVerifier {
    public static final SessionVerbosityVerifier INSTANCE = new SessionVerbosityVerifier();

    @Override
    public final boolean isInRange(int i) {
        // Unknown numbers make forNumber return null, so they count as out of range.
        return SessionVerbosity.forNumber(i) != null;
    }
}
