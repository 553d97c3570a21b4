/*
 * Reports that intrinsics should never be used, ignoring the scope passed in.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public abstract class IntrinsicsUtils {
    public static boolean getShouldUseIntrinsics(IntrinsicMeasureScope $this$shouldUseIntrinsics) {
        return false;
    }
}
