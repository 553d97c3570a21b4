/*
 * Wraps one native sign-in client. Public calls forward login, captcha and secret-code requests to
 * native methods, and the callback methods route results onward. Credential, captcha and general
 * results, plus success as 0, go to sessionListener.onSignInResult. Captcha images go to the
 * latest CaptchaCallback, second-factor prompts and errors go to secretCodeCallback with
 * SecretCodeOptions, and renewal results go to the callback given to renewSecretCode.
 */
package com.dorrarex.components.ucp.twofa.impl;

import androidx.annotation.VisibleForTesting;

import com.dorrarex.components.ucp.twofa.SecretCodeOptions;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.ucp.twofa.UcpSecondFactorProcessResult;
import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;

import java.io.ByteArrayInputStream;

import unnamed.AnalyticsEvent3;
import unnamed.BigQueryEventRegistry;
import unnamed.CaptchaCallback;
import unnamed.LoginRequest;
import unnamed.SessionResultHandler;
import unnamed.CommonUtils3;
import unnamed.TwoFactorSignInCallback;
import unnamed.UcpCaptchaClient;

public class TwoFactorSignInUcpClient implements UcpCaptchaClient {

    @NotObfuscated
    private volatile long mHandle;  // accessed by JNI native code

    /**
     * Starts empty, so a registration without a captcha sends an empty string.
     * submitCaptchaResponse overwrites it, and registerByLogin reuses the latest value.
     */
    public String captchaResponse = "";

    /**
     * Set by renewCaptcha. Both captcha-renewal callbacks dereference it, so renewCaptcha must
     * have run before they fire.
     */
    public CaptchaCallback captchaCallback;

    public LoginRequest credentials;

    /**
     * Stored before success is reported or token registration begins.
     */
    public String uisToken;

    public final SessionResultHandler sessionListener;

    public final TwoFactorSignInCallback secretCodeCallback;
    
    /**
     * Set by renewSecretCode and read by both renewal callbacks.
     */
    public TwoFactorSignInCallback secretCodeRenewCallback;

    public final boolean skipRegistration;

    private synchronized native void init(long serviceLocatorHandle, long clientHandle);

    private synchronized native void renewCaptchaNative();

    private synchronized native int registerByLoginNative(final String login, final String password, final String captcha);
    private synchronized native void registerByUisTokenNative();


    private synchronized native void sendSecretCodeNative(final String secretCode);
    private synchronized native void renewSecretCodeNative();

    private static native void nativeClassInit();

    static {
        nativeClassInit();
    }

    public TwoFactorSignInUcpClient(final long serviceLocatorHandle, final long clientHandle, final LoginRequest credentials,
                                    final SessionResultHandler sessionListener, final TwoFactorSignInCallback secretCodeCallback, boolean skipRegistration) {
        // Binds this object to the service-locator and client handles before any field is
        // assigned.
        init(serviceLocatorHandle, clientHandle);
        this.credentials = credentials;
        this.sessionListener = sessionListener;
        this.secretCodeCallback = secretCodeCallback;
        this.skipRegistration = skipRegistration;
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCaptchaError(int errorResult) {
        sessionListener.onSignInResult(errorResult, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCaptchaRenewed(final byte[] captchaImageOrNull) {
        // A null image reaches the callback as a null stream with result 0.
        captchaCallback.setCaptchaImage(0, captchaImageOrNull == null ? null : new ByteArrayInputStream(captchaImageOrNull));
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCaptchaRenewedError(int errorCode) {
        // Only 0 maps to Ok, so every nonzero code is reported through CommonUtils3. The callback
        // still receives the raw code with no image.
        UcpRegistrationResult error = UcpRegistrationResult.getError(errorCode);
        if (error != UcpRegistrationResult.Ok) {
            CommonUtils3.reportRegistrationError(errorCode);
        }

        captchaCallback.setCaptchaImage(errorCode, null);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCredentialsError(int errorResult) {
        sessionListener.onSignInResult(errorResult, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onError(int errorResult) {
        sessionListener.onSignInResult(errorResult, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSuccess() {
        // Success uses the same listener path as the error callbacks, with 0 as the code, so the
        // listener tells them apart by code.
        sessionListener.onSignInResult(0, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSecretCodeRenewed(String maskedNumber, long expirationTime, long renewTime, int secretCodeLength, int remainedInputCount) {
        // Reads the field once, so the options and the onFailure call below reach the same
        // callback even if renewSecretCode replaces it meanwhile.
        final TwoFactorSignInCallback callback = secretCodeRenewCallback;
        final SecretCodeOptions options = new SecretCodeOptions(
           expirationTime,
           renewTime,
           secretCodeLength,
           remainedInputCount,
           maskedNumber
        );
        // Options are placed on the callback's mController before onFailure(0) runs, so they are
        // present during that call. A successful renewal is signalled through onFailure with code
        // 0.
        callback.mController.secretCodeOptions = options;
        callback.onFailure(0);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSecretCodeRenewError(int errorCode) {
        // Renewal failures pass the raw native code to the callback.
        secretCodeRenewCallback.onFailure(errorCode);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSecretCodeRequired(final String maskedNumber, final long expirationTime, final long renewTime, final int secretCodeLength, final int remainedInputCount) {
        // 583925761 travels with SecondFactorNeeded. UcpSecondFactorProcessResult.getError maps
        // that same code back to SecondFactorNeeded.
        secretCodeCallback.onSecondFactorResult(
                UcpSecondFactorProcessResult.SecondFactorNeeded,
                583925761,
                new SecretCodeOptions(
                        expirationTime,
                        renewTime,
                        secretCodeLength,
                        remainedInputCount,
                        maskedNumber
                ),
                this
        );
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSecretCodeError(final int errorResult)
    {
        // Unlisted codes become Unknown. Options are null here, whereas the overload below sends
        // fresh limits along with the error.
        final UcpSecondFactorProcessResult error = UcpSecondFactorProcessResult.getError(errorResult);
        secretCodeCallback.onSecondFactorResult(error, errorResult, null,this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSecretCodeError(final int errorResult, final String maskedNumber, final long expirationTime, final long renewTime, final int secretCodeLength, final int remainedInputCount) {
        final UcpSecondFactorProcessResult error = UcpSecondFactorProcessResult.getError(errorResult);
        final SecretCodeOptions options = new SecretCodeOptions(
                expirationTime,
                renewTime,
                secretCodeLength,
                remainedInputCount,
                maskedNumber
        );
        secretCodeCallback.onSecondFactorResult(error, errorResult, options, this);
    }

    @NotObfuscated
    public void onUisTokenReceived(final String token)
    {
        uisToken = token;
        // When skipRegistration is true, as LoginSession sets it, the token ends sign-in as
        // success with code 0. Otherwise token registration starts natively.
        if (skipRegistration)
        {
            sessionListener.onSignInResult(0, this);
        }
        else
        {
            registerByUisTokenNative();
        }
    }

    /*
     * Public methods
     */

    public final void renewSecretCode(final TwoFactorSignInCallback callback) {
        // The callback is stored before the native request, so renewal results reach this callback
        // rather than a previous or null one.
        secretCodeRenewCallback = callback;
        renewSecretCodeNative();
    }

    public final void sendSecretCode(final String secretCode) {
        final BigQueryEvent.Step step = BigQueryEvent.Step.secret_code;
        // The analytics event is optional: if none is registered, the step marking is skipped and
        // the code is still sent.
        final AnalyticsEvent3 event = BigQueryEventRegistry.find(BigQueryEvent.Event.MyK_manual_sign_in);
        if (event != null) {
            event.setStep(step);
        }
        sendSecretCodeNative(secretCode);
    }

    public final int registerByLogin(final LoginRequest credentials) {
        // Keeps these credentials, so a later submitCaptchaResponse resends the same login and
        // password.
        this.credentials = credentials;
        return registerByLoginNative(credentials.login, credentials.password, captchaResponse);
    }

    @Override
    public final void renewCaptcha(CaptchaCallback callback) {
        captchaCallback = callback;
        renewCaptchaNative();
    }

    @Override
    public final void submitCaptchaResponse(String response) {
        // Stored first, so any later registerByLogin also includes the answer. Unlike
        // registerByLogin, this method does not check the native return code.
        captchaResponse = response;
        CommonUtils3.markCaptchaStep();
        registerByLoginNative(credentials.login, credentials.password, captchaResponse);
    }
}
