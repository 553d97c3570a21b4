package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.dorrarex.components.ucp.twofa.FatalError;

/**
 * The view state Moxy generates for the UCP password check screen
 * (CheckUcpPresenter$$ViewStateProvider): each call is queued as a command and repeated to every
 * attached screen.
 */
public final class CheckUcpViewState extends MvpViewState<TwoFactorCallback> implements TwoFactorCallback {
    @Override
    public final void onCancel() {
        OnCancelCommand command = new OnCancelCommand();
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (TwoFactorCallback view : mViews) {
            view.onCancel();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void onError(FatalError error) {
        OnErrorCommand command = new OnErrorCommand(error);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (TwoFactorCallback view : mViews) {
            view.onError(error);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void clearPassword() {
        ClearPasswordCommand command = new ClearPasswordCommand();
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (TwoFactorCallback view : mViews) {
            view.clearPassword();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void onSuccess() {
        OnSuccessCommand command = new OnSuccessCommand();
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (TwoFactorCallback view : mViews) {
            view.onSuccess();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (TwoFactorCallback view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    public class OnCancelCommand extends ViewCommand<TwoFactorCallback> {

        OnCancelCommand() {
            super("onCancel", AddToEndStrategy.class);
        }

        @Override
        public void apply(TwoFactorCallback mvpView) {
            mvpView.onCancel();
        }
    }

    public class OnErrorCommand extends ViewCommand<TwoFactorCallback> {
        public final FatalError error;

        OnErrorCommand(FatalError error) {
            super("onError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TwoFactorCallback mvpView) {
            mvpView.onError(error);
        }
    }

    public class ClearPasswordCommand extends ViewCommand<TwoFactorCallback> {

        ClearPasswordCommand() {
            super("clearPassword", AddToEndStrategy.class);
        }

        @Override
        public void apply(TwoFactorCallback mvpView) {
            mvpView.clearPassword();
        }
    }

    public class OnSuccessCommand extends ViewCommand<TwoFactorCallback> {

        OnSuccessCommand() {
            super("onSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(TwoFactorCallback mvpView) {
            mvpView.onSuccess();
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<TwoFactorCallback> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TwoFactorCallback mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
