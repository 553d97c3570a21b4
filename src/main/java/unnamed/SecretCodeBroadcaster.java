/*
 * Turns each CountdownCallback call into a matching command object, registers it with the
 * inherited mViewCommands queue, and forwards the call to every view in the inherited mViews
 * collection. All five methods follow the same order: build the command, call beforeApply, return
 * early if no view is attached, loop over the views, then call afterApply. The nested command
 * classes keep each call's arguments in final fields, so apply can replay the identical call on a
 * view later.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.dorrarex.uikit2.components.login.SecretCodeView;

/**
 * The view state Moxy generates for the secret-code screen: each call is queued as a command
 * (default strategy AddToEndStrategy) and repeated to every attached screen.
 */
public final class SecretCodeBroadcaster extends MvpViewState<CountdownCallback> implements CountdownCallback {
    @Override
    public final void showResendCountdown(int seconds) {
        // The command is built before any view is called, so for seconds 30 both the live views
        // and a later replay receive 30.
        ShowResendCountdownCommand command = new ShowResendCountdownCommand(seconds);
        // beforeApply comes first so the command enters the queue under AddToEndStrategy whether
        // or not a view is attached.
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CountdownCallback view : mViews) {
            // Every attached view gets the same argument value, in the iteration order of mViews.
            view.showResendCountdown(seconds);
        }
        // afterApply is reached only after every attached view has received the call; the early
        // return above skips it.
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showSmsCodeError(SecretCodeView.SmsCodeError smsCodeError) {
        ShowSmsCodeErrorCommand command = new ShowSmsCodeErrorCommand(smsCodeError);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CountdownCallback view : mViews) {
            view.showSmsCodeError(smsCodeError);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showPhoneNumber(String phoneNumber) {
        ShowPhoneNumberCommand command = new ShowPhoneNumberCommand(phoneNumber);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CountdownCallback view : mViews) {
            view.showPhoneNumber(phoneNumber);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showCheckCodeProgress(boolean inProgress) {
        ShowCheckCodeProgressCommand command = new ShowCheckCodeProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CountdownCallback view : mViews) {
            view.showCheckCodeProgress(inProgress);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void clearCode() {
        ClearCodeCommand command = new ClearCodeCommand();
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CountdownCallback view : mViews) {
            view.clearCode();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Replays showResendCountdown with the stored seconds; the tag string passed to super matches
     * the interface method name, and AddToEndStrategy appends each new command to the queue rather
     * than replacing an earlier one.
     */
    public class ShowResendCountdownCommand extends ViewCommand<CountdownCallback> {
        public final int seconds;

        ShowResendCountdownCommand(int seconds) {
            super("showResendCountdown", AddToEndStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(CountdownCallback mvpView) {
            mvpView.showResendCountdown(seconds);
        }
    }

    /**
     * Holds a reference to the error value, so a replay passes the same SmsCodeError object the
     * caller supplied.
     */
    public class ShowSmsCodeErrorCommand extends ViewCommand<CountdownCallback> {
        public final SecretCodeView.SmsCodeError smsCodeError;

        ShowSmsCodeErrorCommand(SecretCodeView.SmsCodeError smsCodeError) {
            super("showSmsCodeError", AddToEndStrategy.class);
            this.smsCodeError = smsCodeError;
        }

        @Override
        public void apply(CountdownCallback mvpView) {
            mvpView.showSmsCodeError(smsCodeError);
        }
    }

    /**
     * Keeps the phone number string for replay; a null phoneNumber is stored and replayed as null
     * without any check.
     */
    public class ShowPhoneNumberCommand extends ViewCommand<CountdownCallback> {
        public final String phoneNumber;

        ShowPhoneNumberCommand(String phoneNumber) {
            super("showPhoneNumber", AddToEndStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(CountdownCallback mvpView) {
            mvpView.showPhoneNumber(phoneNumber);
        }
    }

    /**
     * Replays the progress flag; under AddToEndStrategy a true command and a later false command
     * both stay queued and are applied in call order.
     */
    public class ShowCheckCodeProgressCommand extends ViewCommand<CountdownCallback> {
        public final boolean inProgress;

        ShowCheckCodeProgressCommand(boolean inProgress) {
            super("showCheckCodeProgress", AddToEndStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CountdownCallback mvpView) {
            mvpView.showCheckCodeProgress(inProgress);
        }
    }

    public class ClearCodeCommand extends ViewCommand<CountdownCallback> {

        /**
         * Takes no arguments, so every queued copy replays the same clearCode call.
         */
        ClearCodeCommand() {
            super("clearCode", AddToEndStrategy.class);
        }

        @Override
        public void apply(CountdownCallback mvpView) {
            mvpView.clearCode();
        }
    }
}
