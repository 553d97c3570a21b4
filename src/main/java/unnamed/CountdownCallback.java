package unnamed;

import com.arellomobile.mvp.MvpView;
import com.dorrarex.uikit2.components.login.SecretCodeView;

/**
 * The secret-code screen as its presenter drives it (SecretCodeFragment; the generated view state
 * SecretCodeBroadcaster repeats each call to the attached screens).
 */
public interface CountdownCallback extends MvpView {
    void showResendCountdown(int seconds);

    void showSmsCodeError(SecretCodeView.SmsCodeError smsCodeError);

    void showPhoneNumber(String phoneNumber);

    void showCheckCodeProgress(boolean inProgress);

    void clearCode();
}
