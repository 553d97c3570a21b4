/*
 * Holds one mutable Animator reference, null until assigned.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorHolder {
    public Animator animator;
}
