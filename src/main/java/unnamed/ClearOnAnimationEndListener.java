/*
 * Animator listener that clears the ᔈ field of its owner once an animation ends. Both switch
 * branches make the same assignment, so the int passed to the constructor does not change the
 * result.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearOnAnimationEndListener extends AnimatorListenerAdapter {
    public final int switchIndex;
    public final com.google.android.material.search.ufb39 owner;

    public ClearOnAnimationEndListener(com.google.android.material.search.ufb39 owner, int i) {
        this.switchIndex = i;
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        switch (this.switchIndex) {
            case 0:
                this.owner.ᔈ = null;
                return;
            default:
                this.owner.ᔈ = null;
                return;
        }
    }
}
