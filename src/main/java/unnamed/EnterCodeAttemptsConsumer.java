/*
 * Reacts to unlock-attempt state on the code control of an EnterCodeFragment. Kind 0 receives an
 * AttemptsState and shows the attempts-left error. Once attempts reach zero while a lock is still
 * in force, it logs a timeout event and starts a one-second countdown. Each countdown value goes
 * to a new kind-1 instance of this class, which writes the remaining seconds to the control. The
 * countdown subscription is handed to the fragment so that it ends when the fragment's view is
 * destroyed.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class EnterCodeAttemptsConsumer implements io.reactivex.functions.Consumer {

    /**
     * 0 handles AttemptsState updates; any other value handles countdown seconds passed as Long.
     */
    public final int kind;
    public final EnterCodeFragment fragment;

    public EnterCodeAttemptsConsumer(EnterCodeFragment enterCodeFragment, int i) {
        this.kind = i;
        this.fragment = enterCodeFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AttemptsState attemptsState = (AttemptsState) obj;
                EnterCodeFragment enterCodeFragment = this.fragment;
                int i = attemptsState.attemptsLeft;
                // Five or more attempts left means no lockout, so the timeout text is cleared and
                // hidden.
                if (i >= 5) {
                    EnterCodeControl enterCodeControl = enterCodeFragment.enterCodeControl;
                    enterCodeControl.timeoutText.setText("");
                    enterCodeControl.timeoutText.setVisibility(View.GONE);
                } else {
                    EnterCodeControl enterCodeControl2 = enterCodeFragment.enterCodeControl;
                    if (enterCodeControl2 != null) {
                        enterCodeControl2.setOpenButtonAttemptsLeftError(i);
                    }
                    // With 1 to 4 attempts left only the error is shown; the lock countdown starts
                    // at zero or below.
                    if (attemptsState.attemptsLeft <= 0) {
                        // Whole seconds until lockedUntil, truncated: a lock ending 12,500 ms from
                        // now gives 12, and a lock already past gives zero or less.
                        long secondsLeft = (attemptsState.lockedUntil - System.currentTimeMillis()) / 1000;
                        // Less than one full second left counts as unlocked, so the timeout text
                        // is cleared as in the no-lockout case.
                        if (secondsLeft < 1) {
                            EnterCodeControl enterCodeControl3 = enterCodeFragment.enterCodeControl;
                            enterCodeControl3.timeoutText.setText("");
                            enterCodeControl3.timeoutText.setVisibility(View.GONE);
                        } else {
                            CommonUtils3.logEvents(FirebaseAppEvents.unlock_timeout);
                            EnterCodeControl enterCodeControl4 = enterCodeFragment.enterCodeControl;
                            if (enterCodeControl4 != null) {
                                // The narrowing to int is checked: a value that does not survive
                                // the cast throws ArithmeticException instead of showing a wrapped
                                // number.
                                int i4 = (int) secondsLeft;
                                if (secondsLeft == i4) {
                                    enterCodeControl4.setOpenButtonTimeoutLeft(i4);
                                } else {
                                    throw new ArithmeticException();
                                }
                            }
                            UiLifecycle.Fragment uiLifecycle$Fragment = UiLifecycle.Fragment.OnDestroyView;
                            // Ticks once per second from now until the lock expires (the last tick gives 0)
                            Observable observable = Observable.interval(0, 1, TimeUnit.SECONDS, SchedulerHolder.getScheduler()).take(secondsLeft + 1);
                            // Turns tick numbers into seconds remaining: with secondsLeft 3, ticks
                            // 0, 1, 2 and 3 become 3, 2, 1 and 0.
                            io.reactivex.functions.Function<Long, Long> mapper = tick -> secondsLeft - tick;
                            // Values go to a kind-1 consumer on this fragment, errors go to
                            // ErrorConsumer(20), and completion does nothing; the disposable is
                            // tied to OnDestroyView.
                            enterCodeFragment.addFragmentDisposable(uiLifecycle$Fragment, observable.map(mapper).subscribe(new EnterCodeAttemptsConsumer(enterCodeFragment, 1), new ErrorConsumer(20), io.reactivex.internal.functions.Functions.EMPTY_ACTION));
                        }
                    }
                }
                return;
            default:
                Long l = (Long) obj;
                EnterCodeControl enterCodeControl5 = this.fragment.enterCodeControl;
                if (enterCodeControl5 != null) {
                    // Uses the same checked narrowing as kind 0, applied to each countdown value.
                    int longValue = (int) l.longValue();
                    if (l.longValue() == longValue) {
                        enterCodeControl5.setOpenButtonTimeoutLeft(longValue);
                        return;
                    }
                    throw new ArithmeticException();
                }
                return;
        }
    }
}
