/*
 * View contract that a captcha presenter drives through the Moxy MvpView base: loading, progress
 * and submit toggles, the captcha bitmap, clearing the code and code errors.
 */
package unnamed;

import android.graphics.Bitmap;

import com.arellomobile.mvp.MvpView;

import com.dorrarex.uikit2.components.login.CaptchaView;

public interface CaptchaScreen extends MvpView {
    void setLoading(boolean z);

    void showError(CaptchaView.CaptchaCodeError captchaCodeError);

    void setProgressVisible(boolean z);

    void clearCode();

    void showCaptchaImage(Bitmap bitmap);

    void setSubmitEnabled(boolean z);
}
