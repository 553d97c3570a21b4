/*
 * Starts a two-factor login over JNI. startSignIn records the mode, credentials and callbacks,
 * binds the native side to the service-locator handle and requests a session. The synchronized
 * session-created callbacks then wrap the returned client handle in a sign-up or sign-in UCP
 * client and either pass a captcha image to ucpCallback or register by login at once, reporting
 * failures to fatalErrorCallback. The returned asyncController is the caller's way to cancel, and
 * setAsyncController swaps its native handle.
 */
package com.dorrarex.components.ucp.twofa.impl;

import androidx.annotation.VisibleForTesting;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.ByteArrayInputStream;

import unnamed.LoginRequest;
import unnamed.SessionResultHandler;
import unnamed.TwoFactorSignInCallback;

public class LoginSession {

    @NotObfuscated
    private volatile long mHandle;  // accessed by JNI native code

    public static final int INITIAL_VALUE = 0;

    private static native void nativeClassInit();
    private synchronized native void initNative(long serviceLocatorHandle);
    private native void createLoginSession(boolean isSignUp);

    @NotObfuscated
    private void setAsyncController(long handle) {
        synchronized (asyncController) {
            if (asyncController.handle != 0L) {
                asyncController.clear();
            }
            asyncController.handle = handle;
        }
    }

    static {
        nativeClassInit();

    }


    public final NativeAsyncController asyncController = new NativeAsyncController();
    public Mode mode;
    public LoginRequest credentials;
    public TwoFactorSignUpUcpClient signUpClient;
    public TwoFactorSignInUcpClient signInClient;

    public TwoFactorSignInCallback failureCallback;

    public final SessionResultHandler signUpHandler = new SessionResultHandler(this);
    /**
     * startSignIn sets this to true, and the sign-in client receives it as skipRegistration, so a
     * received token then ends sign-in as success instead of registering by token.
     */
    public boolean signInAllowed;

    public final SessionResultHandler signInHandler = new SessionResultHandler(this);

    public TwoFactorSignInCallback fatalErrorCallback;
    public TwoFactorSignInCallback ucpCallback;
    public TwoFactorSignInCallback secretCodeCallback;
    public TwoFactorSignInCallback secretCodeRenewCallback;
    public TwoFactorSignInCallback renewCallback;

    public final NativeAsyncController startSignIn(
            long serviceLocatorHandle,
            final LoginRequest credentials,
            final TwoFactorSignInCallback failureCallback,
            final TwoFactorSignInCallback fatalErrorCallback,
            final TwoFactorSignInCallback ucpCallback,
            final TwoFactorSignInCallback secretCodeCallback,
            final TwoFactorSignInCallback secretCodeRenewCallback,
            final TwoFactorSignInCallback renewCallback) {

        mode = Mode.SignIn;
        signInAllowed = true;
        this.credentials = credentials;
        this.failureCallback = failureCallback;
        this.fatalErrorCallback = fatalErrorCallback;
        this.secretCodeRenewCallback = secretCodeRenewCallback;
        this.ucpCallback = ucpCallback;
        // The service-locator handle is kept because each UCP client built by the session-created
        // callbacks passes it to its own native init.
        sessionHandle = serviceLocatorHandle;

        initNative(sessionHandle);
        // mode was just set to SignIn, so this always requests a session with false.
        createLoginSession(mode == Mode.SignUp);

        this.secretCodeCallback = secretCodeCallback;
        this.renewCallback = renewCallback;

        return asyncController;
    }

    public long sessionHandle;

    @VisibleForTesting
    @NotObfuscated
    public synchronized void onError(final int errorResult) {
    }

    @VisibleForTesting
    @NotObfuscated
    public synchronized void onSuccess() {
    }

    @VisibleForTesting
    @NotObfuscated
    public synchronized void onSignUpSessionCreated(int errorResult, final long ucpClientHandle, final byte[] captchaImageOrNull) {

        // Zero means the native session exists; any other code is reported as a ConnectionError.
        // The new sign-up client is also stored on the session.
        if (errorResult == 0) {
            final TwoFactorSignUpUcpClient ucpClient = signUpClient = new TwoFactorSignUpUcpClient(sessionHandle, ucpClientHandle, credentials, signUpHandler);
            if (captchaImageOrNull == null || captchaImageOrNull.length <= 0) {
                final String login = (ucpClient.credentials = credentials).login;
                throw null;
            }
            ucpCallback.onCaptchaLoaded(0, new ByteArrayInputStream(captchaImageOrNull), ucpClient);
        } else {
            fatalErrorCallback.onFatalError(FatalError.ConnectionError);
        }
    }

    @VisibleForTesting
    @NotObfuscated
    public synchronized void onSignInSessionCreated(int errorResult, final long ucpClientHandle, final byte[] captchaImageOrNull) {

        if (errorResult == 0) {
            final TwoFactorSignInUcpClient ucpClient = new TwoFactorSignInUcpClient(sessionHandle, ucpClientHandle, credentials, signInHandler, secretCodeCallback, signInAllowed);
            signInClient = ucpClient;

            // With a captcha image, registration waits for the client's submitCaptchaResponse.
            // Without one, it runs at once with the client's still-empty captchaResponse.
            if (captchaImageOrNull != null && captchaImageOrNull.length > 0) {
                ucpCallback.onCaptchaLoaded(0, new ByteArrayInputStream(captchaImageOrNull), ucpClient);
            } else {
                final int resultCode = ucpClient.registerByLogin(credentials);
                // registerByLogin returns the native code directly. Since only 0 maps to Ok, any
                // nonzero code, including unlisted ones that become Unknown, is reported as
                // InvalidState.
                if (UcpRegistrationResult.getError(resultCode) != UcpRegistrationResult.Ok) {
                    fatalErrorCallback.onFatalError(FatalError.InvalidState);
                }
            }
        } else {
            fatalErrorCallback.onFatalError(FatalError.ConnectionError);
        }
    }
}
