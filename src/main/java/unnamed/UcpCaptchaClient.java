package unnamed;

/**
 * The captcha side of a two-factor UCP client (TwoFactorSignInUcpClient, TwoFactorSignUpUcpClient):
 * renews the captcha image and submits the user's answer.
 */
public interface UcpCaptchaClient {
    void renewCaptcha(CaptchaCallback callback);

    void submitCaptchaResponse(String response);
}
