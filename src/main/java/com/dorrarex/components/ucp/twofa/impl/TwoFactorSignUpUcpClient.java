/*
 * Sign-up counterpart of the sign-in client. It binds to native client and service-locator handles
 * and keeps the latest CaptchaCallback for captcha renewals. Captcha, credential and general
 * results, plus success as 0, all go to signUpHandler.onSignUpResult. There is no skip option, so
 * a received token always starts token registration.
 */
package com.dorrarex.components.ucp.twofa.impl;

import androidx.annotation.VisibleForTesting;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.ByteArrayInputStream;

import unnamed.CaptchaCallback;
import unnamed.LoginRequest;
import unnamed.SessionResultHandler;
import unnamed.CommonUtils3;
import unnamed.UcpCaptchaClient;

public class TwoFactorSignUpUcpClient implements UcpCaptchaClient {

    @NotObfuscated
    private volatile long mHandle;  // accessed by JNI native code

    /**
     * Set by renewCaptcha. Both captcha-renewal callbacks dereference it, so renewCaptcha must run
     * first.
     */
    public CaptchaCallback captchaCallback;

    public LoginRequest credentials;

    public final SessionResultHandler signUpHandler;

    private synchronized native void init(long serviceLocatorHandle, long clientHandle);

    private synchronized native void renewCaptchaNative();

    private synchronized native void registerByUisTokenNative();


    private static native void nativeClassInit();

    static {
        nativeClassInit();
    }

    public TwoFactorSignUpUcpClient(final long serviceLocatorHandle, final long clientHandle, final LoginRequest credentials, final SessionResultHandler signUpHandler) {
        // Binds this object to the native handles before the fields are assigned.
        init(serviceLocatorHandle, clientHandle);
        this.credentials = credentials;
        this.signUpHandler = signUpHandler;
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCaptchaError(int errorResult) {
        signUpHandler.onSignUpResult(errorResult, this);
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
        // Only 0 maps to Ok, so every nonzero code is reported through CommonUtils3 before the raw
        // code reaches the callback without an image.
        UcpRegistrationResult error = UcpRegistrationResult.getError(errorCode);
        if (error != UcpRegistrationResult.Ok) {
            CommonUtils3.reportRegistrationError(errorCode);
        }

        captchaCallback.setCaptchaImage(errorCode, null);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onCredentialsError(int errorResult) {
        signUpHandler.onSignUpResult(errorResult, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onError(int errorResult) {
        signUpHandler.onSignUpResult(errorResult, this);
    }

    @VisibleForTesting
    @NotObfuscated
    public void onSuccess() {
        // Success shares the error path, distinguished only by code 0.
        signUpHandler.onSignUpResult(0, this);
    }

    @NotObfuscated
    public void onUisTokenReceived(final String token)
    {
        // Unlike the sign-in client, no flag is consulted here: token registration always starts.
        registerByUisTokenNative();
    }

    /*
     * Public methods
     */

    @Override
    public final void renewCaptcha(CaptchaCallback callback) {
        // The callback is stored before the native request, so the renewal results find it.
        captchaCallback = callback;
        renewCaptchaNative();
    }

    @Override
    public final void submitCaptchaResponse(String response) {
        CommonUtils3.markCaptchaStep();
        String login = credentials.login;
        throw null;
    }
}
