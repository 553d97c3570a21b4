package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * Takes the view out of the container it sits in (a view has at most one parent, so a cached
     * view is detached before it is added elsewhere). A null view or one without a parent is left
     * as it is.
     */
    public static void detachFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static final android.os.Handler MAIN_HANDLER = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Runs the task on the main thread after the current message (the edit controls' UI steps):
     * always posted, also when called on the main thread.
     */
    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    /** Null check of a value the caller goes on to use. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * One slide of a carousel (WizardCarouselPage, the Chrome import tutorial): moving towards the
     * right when leftToRight, else towards the left; the slide coming in when isIn, else the one
     * going out. Offsets are a whole parent width; timing as the platform's slide_in_left /
     * slide_out_right (config_mediumAnimTime, 400 ms).
     */
    public static TranslateAnimation createAnimation(boolean leftToRight, boolean isIn) {
        float fromX = isIn ? (leftToRight ? -1f : 1f) : 0f;
        float toX = isIn ? 0f : (leftToRight ? 1f : -1f);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(400);
        return animation;
    }
}
