package unnamed;

import android.graphics.Bitmap;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.dorrarex.uikit2.components.login.CaptchaView;

/**
 * The view state Moxy generates for the captcha screen (CaptchaPresenter$$ViewStateProvider):
 * each call is queued as a command and repeated to every attached screen.
 */
public final class CaptchaViewState extends MvpViewState<CaptchaScreen> implements CaptchaScreen {
    @Override
    public final void setLoading(boolean loading) {
        SetLoadingCommand command = new SetLoadingCommand(loading);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CaptchaScreen view : mViews) {
            view.setLoading(loading);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showError(CaptchaView.CaptchaCodeError error) {
        CaptchaErrorAction command = new CaptchaErrorAction(error);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CaptchaScreen view : mViews) {
            view.showError(error);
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
        for (CaptchaScreen view : mViews) {
            view.setProgressVisible(visible);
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
        for (CaptchaScreen view : mViews) {
            view.clearCode();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void showCaptchaImage(Bitmap bitmap) {
        ShowCaptchaImageCommand command = new ShowCaptchaImageCommand(bitmap);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CaptchaScreen view : mViews) {
            view.showCaptchaImage(bitmap);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public final void setSubmitEnabled(boolean inProgress) {
        SetSubmitEnabledCommand command = new SetSubmitEnabledCommand(inProgress);
        mViewCommands.beforeApply(command);
        // With no attached view the command is only queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CaptchaScreen view : mViews) {
            view.setSubmitEnabled(inProgress);
        }
        mViewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<CaptchaScreen> {
        public final boolean loading;

        SetLoadingCommand(boolean loading) {
            super("setLoading", AddToEndStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(CaptchaScreen mvpView) {
            mvpView.setLoading(loading);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<CaptchaScreen> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CaptchaScreen mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    public class ClearCodeCommand extends ViewCommand<CaptchaScreen> {

        ClearCodeCommand() {
            super("clearCode", AddToEndStrategy.class);
        }

        @Override
        public void apply(CaptchaScreen mvpView) {
            mvpView.clearCode();
        }
    }

    public class ShowCaptchaImageCommand extends ViewCommand<CaptchaScreen> {
        public final Bitmap bitmap;

        ShowCaptchaImageCommand(Bitmap bitmap) {
            super("showCaptchaImage", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(CaptchaScreen mvpView) {
            mvpView.showCaptchaImage(bitmap);
        }
    }

    public class SetSubmitEnabledCommand extends ViewCommand<CaptchaScreen> {
        public final boolean inProgress;

        SetSubmitEnabledCommand(boolean inProgress) {
            super("setSubmitEnabled", AddToEndStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(CaptchaScreen mvpView) {
            mvpView.setSubmitEnabled(inProgress);
        }
    }
}
