/*
 * Turns each Integer in a protobuf list adapter into a SessionVerbosity as the list is read.
 */
package unnamed;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.Internal;

public final class SessionVerbosityConverter implements Internal.ListAdapter.Converter {
    @Override // com.google.protobuf.Internal.ListAdapter.Converter
    public final Object convert(Object obj) {
        SessionVerbosity sessionVerbosityForNumber = SessionVerbosity.forNumber(((Integer) obj).intValue());
        // Numbers without a matching constant, for which forNumber returns null, come back as
        // SESSION_VERBOSITY_NONE instead of null.
        return sessionVerbosityForNumber == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : sessionVerbosityForNumber;
    }
}
