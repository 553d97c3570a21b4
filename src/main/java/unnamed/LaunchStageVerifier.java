/*
 * Protobuf enum verifier that accepts an int only when LaunchStage.forNumber maps it to a
 * constant.
 */
package unnamed;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageVerifier implements Internal.EnumVerifier {
    public static final LaunchStageVerifier INSTANCE = new LaunchStageVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // Unknown numbers make forNumber return null, so isInRange returns false for them.
        return LaunchStage.forNumber(i) != null;
    }
}
