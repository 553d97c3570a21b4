package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;
import com.dorrarex.uikit2.components.login.SecretCodeView;

public final class ViewActionRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int code;

   public ViewActionRunnable(Object target, int code, int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;
   }

   @Override
   public final void run() {
      // The default label stands before case 0, but switch matching does not depend on that order,
      // so kind 0 still reaches the captcha branch.
      switch (this.kind) {
         case 1:
            ResourcesCompat.FontCallback.יִ((ResourcesCompat.FontCallback)this.target, this.code);
            return;
         case 2:
            SecretCodePresenter smsPresenter = (SecretCodePresenter)this.target;
            CountdownCallback smsView = smsPresenter.getViewState();
            smsView.showCheckCodeProgress(false);
            smsView.clearCode();
            // Every code first disables and resets the view. Code 0 also restarts the presenter,
            // and unlisted codes do nothing more.
            switch (this.code) {
               case -1610547195:
                  smsView.showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorCannotVerify);
                  return;
               case -1563557871:
                  smsPresenter.start();
                  smsPresenter.getViewState().showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorAttemptsExceeded);
                  return;
               case 0:
                  smsPresenter.start();
               default:
                  return;
            }
         default:
            // Any kind other than 0, 1 or 2 lands here, so target must be a SideSheetBehavior.
            SideSheetBehavior.יִ((SideSheetBehavior)this.target, this.code);
            return;
         case 0:
            CaptchaPresenter captchaPresenter = (CaptchaPresenter)this.target;
            CaptchaScreen captchaView = captchaPresenter.getViewState();
            captchaView.setLoading(false);
            captchaView.clearCode();
            // A nonzero code shows progress and clears the image. Only code 0 shows the image held
            // in the presenter state.
            if (this.code != 0) {
               captchaView.setProgressVisible(true);
               captchaView.showCaptchaImage(null);
            } else {
               captchaView.setProgressVisible(false);
               captchaView.showCaptchaImage(captchaPresenter.signInController.bitmap);
            }
      }
   }
}
