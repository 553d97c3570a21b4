/*
 * Protobuf enum verifier that accepts a number only when LogSeverity.forNumber maps it to a
 * constant.
 */
package unnamed;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {

    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    @Override
    public final boolean isInRange(int i) {
        return LogSeverity.forNumber(i) != null;
    }
}
