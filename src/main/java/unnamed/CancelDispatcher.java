/*
 * Routes an android.os.CancellationSignal cancel to one of four actions chosen by the type code.
 * The target is stored untyped and is only cast when onCancel runs, so a type paired with a target
 * of the wrong class throws ClassCastException at cancel time rather than at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.type) {
            case 0:
                AutofillRequestPresenter autofillRequestPresenter = (AutofillRequestPresenter) this.target;
                SubscriptionHandle subscription = autofillRequestPresenter.currentSubscriber;
                // Disposes the presenter's current subscription if one exists, then clears the
                // field, so a second cancel finds null and does nothing.
                if (subscription != null) {
                    subscription.dispose();
                }
                autofillRequestPresenter.currentSubscriber = null;
                return;
            case 1:
                ComposeScrollCaptureCallback_androidKt.難經本義((ExceptionLoggingJob) this.target);
                return;
            case 2:
                HandwritingGestureApi34.ᐟ((TextFieldSelectionManager) this.target);
                return;
            // Every type other than 0, 1 or 2 lands here, so the target must then be a
            // TransformedTextFieldState.
            default:
                HandwritingGestureApi34.יִ((TransformedTextFieldState) this.target);
                return;
        }
    }
}
