/*
 * Accepts an int as a valid FieldBehavior only when forNumber maps it to a constant; the one
 * shared instance serves every caller.
 */
package unnamed;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorVerifier implements Internal.EnumVerifier {
    public static final FieldBehaviorVerifier instance = new FieldBehaviorVerifier();

    @Override
    public final boolean isInRange(int number) {
        return FieldBehavior.forNumber(number) != null;
    }
}
