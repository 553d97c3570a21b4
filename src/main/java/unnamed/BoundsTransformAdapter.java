/*
 * BoundsTransform whose animation spec for a bounds change comes from one of two library
 * functions, picked by kind.
 */
package unnamed;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class BoundsTransformAdapter implements BoundsTransform {
    public final int kind;

    public BoundsTransformAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final FiniteAnimationSpec transform(Rect initial, Rect target) {
        // Kind 0 uses AnimateBoundsModifierKt; every other value, negative ones included, uses
        // SharedTransitionScopeKt; both receive initial and target unchanged.
        switch (this.kind) {
            case 0:
                return AnimateBoundsModifierKt.難經本義(initial, target);
            default:
                return SharedTransitionScopeKt.難經本義(initial, target);
        }
    }

}
