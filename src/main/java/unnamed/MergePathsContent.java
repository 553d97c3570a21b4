/*
 * Model for a merge-paths shape that turns into drawable content only when the drawable has the
 * MergePathsApi19 feature flag enabled.
 */
package unnamed;

import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

import java.util.HashSet;

public final class MergePathsContent implements ContentModel {
    public final MergePaths$MergePathsMode mergeMode;
    public final boolean enabled;

    public MergePathsContent(String str, MergePaths$MergePathsMode mode, boolean z) {
        this.mergeMode = mode;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mergeMode + '}';
    }

    @Override // unnamed.ContentModel
    public final Content createContent(com.airbnb.lottie.ufb1d drawable, LottieComposition composition, AnimatedLayer layer) {
        // Without the flag the method logs a warning and returns null, so callers must accept a
        // null content.
        if (((HashSet) drawable.ﾟ.ᐟ).contains(LottieFeatureFlag.MergePathsApi19)) {
            return new MergePaths(this);
        } else {
            LottieLog.warn("Animation contains merge paths but they are disabled.");
            return null;
        }
    }
}
