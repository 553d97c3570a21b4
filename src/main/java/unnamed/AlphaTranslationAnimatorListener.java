/*
 * Listener that, when an animation ends, writes one stored float to the view. Modes 0 to 3 set
 * alpha, 4 and 5 set translationX, and 6 or any other mode sets translationY.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaTranslationAnimatorListener extends AnimatorListenerAdapter {
    public final float value;
    public final View view;
    public final int mode;

    public AlphaTranslationAnimatorListener(int mode, float value, View view) {
        this.mode = mode;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Several modes share one action. For example, mode 5 with value 0 leaves translationX at
        // 0 once the animation ends, whatever its last frame was.
        switch (this.mode) {
            case 0 -> this.view.setAlpha(this.value);
            case 1 -> this.view.setAlpha(this.value);
            case 2 -> this.view.setAlpha(this.value);
            case 3 -> this.view.setAlpha(this.value);
            case 4 -> this.view.setTranslationX(this.value);
            case 5 -> this.view.setTranslationX(this.value);
            case 6 -> this.view.setTranslationY(this.value);
            default -> this.view.setTranslationY(this.value);
        }
    }
}
