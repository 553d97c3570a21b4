/*
 * Static helpers that forward cancel, pause and resume to a transition listener with the given
 * transition. Each helper ignores its boolean argument.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class TransitionDispatch {
    public static void cancelTransition(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionCancel(transition);
    }

    public static void pauseTransition(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionPause(transition);
    }

    public static void resumeTransition(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionResume(transition);
    }
}
