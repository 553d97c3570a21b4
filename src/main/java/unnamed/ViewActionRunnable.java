/*
 * Runnable that updates a login screen after a verification step finishes, picked by kind. kind 2
 * resets a secret-code presenter's view and reacts to the result code, and kind 0 resets a captcha
 * presenter's view and shows or hides the captcha. Any other kind does nothing.
 */
package unnamed;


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
      switch (this.kind) {
         // Progress is hidden and the entered code cleared before the code is examined, so every
         // outcome starts from an empty field. -1610547195 shows the cannot-verify error.
         // -1563557871 restarts the presenter and then shows the attempts-exceeded error. 0 only
         // restarts, and any other code leaves the view as reset.
         case 2:
            SecretCodePresenter smsPresenter = (SecretCodePresenter)this.target;
            CountdownCallback smsView = smsPresenter.getViewState();
            smsView.showCheckCodeProgress(false);
            smsView.clearCode();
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
         // A nonzero code leaves the progress indicator visible and the image empty. Zero hides
         // the progress and shows the bitmap currently held by the sign-in controller.
         case 0:
            CaptchaPresenter captchaPresenter = (CaptchaPresenter)this.target;
            CaptchaScreen captchaView = captchaPresenter.getViewState();
            captchaView.setLoading(false);
            captchaView.clearCode();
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
