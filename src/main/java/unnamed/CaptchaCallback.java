package unnamed;

import java.io.ByteArrayInputStream;

/**
 * Receives a captcha image from a two-factor UCP client: code 0 with the image, or the error code
 * with no image (TwoFactorSignInCallback).
 */
public interface CaptchaCallback {
    void setCaptchaImage(int code, ByteArrayInputStream stream);
}
