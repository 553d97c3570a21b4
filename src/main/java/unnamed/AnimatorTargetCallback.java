/*
 * Callback that receives each animator update together with the view being animated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public interface AnimatorTargetCallback {
    void onAnimationUpdate(ValueAnimator valueAnimator, View view);
}
