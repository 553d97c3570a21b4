/*
 * Small callback object whose integer kind selects what its Consumer and Function methods do,
 * alongside static helpers that return gesture classes, read Insets edges and set the
 * display-cutout mode. One instance can thus serve as a reactive consumer, a mapper to Boolean or
 * a Boolean combiner.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import com.dorrarex.passwordmanager.fcm.FcmActivatedByUser$UserChoice;
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;
import com.dorrarex.passwordmanager.ui.common.ExtendedProgressDialogFragment;

import kotlin.Unit;


public final class MultiCallback implements TypeInfo, io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.BiFunction<Object, Object, Object> {

    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    /**
     * The owner argument is not stored; this constructor only fixes kind to 18.
     */
    public MultiCallback(Object owner) {
        this.kind = 18;
    }

    @Override
    public Object invoke() {
        return NoOpDependencyModule.INSTANCE;
    }

    /**
     * For kind 18 the value must be a Boolean; for every other kind it must be a Throwable. A
     * wrong type throws ClassCastException.
     */
    @Override
    public void accept(Object t) {
        switch (kind) {
            case 18: {
                Boolean value = (Boolean) t;
                Unit unit = Unit.INSTANCE;
                return;
            }
            default: {
                Throwable error = (Throwable) t;
                // forces static initialization of ExtendedProgressDialogFragment
                Class<?> classInit = ExtendedProgressDialogFragment.class;
                return;
            }
        }
    }

    /**
     * Unboxing means a null argument throws NullPointerException; the result is true only when
     * both inputs are true.
     */
    @Override
    public Object apply(Object t1, Object t2) {
        Boolean first = (Boolean) t1;
        Boolean second = (Boolean) t2;
        return first && second;
    }

    /**
     * Kind 27 tests whether a marketing agreement status is Accepted; all other kinds test whether
     * a user's FCM choice is Accepted. A value of the other enum type throws ClassCastException.
     */
    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 27:
                return (MarketingAgreementChecker$Status)t == MarketingAgreementChecker$Status.Accepted;
            default:
                return (FcmActivatedByUser$UserChoice)t == FcmActivatedByUser$UserChoice.Accepted;
        }
    }

    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * The four getters below read one edge of an Insets object, in pixels.
     */
    public static int getTopInset(Insets insets) {
        return insets.top;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    public static int getLeftInset(Insets insets) {
        return insets.left;
    }

    /**
     * mode is written directly into the layout params; the window picks it up only when these
     * params are next applied.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
