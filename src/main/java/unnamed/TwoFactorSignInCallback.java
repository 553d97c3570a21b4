/*
 * Turns outcomes of the two-factor sign-in client into controller state and listener calls.
 * Handlers write shared TwoFactorSignInController fields: isSigningIn, twoFactorClient,
 * secretCodeOptions, bitmap and captchaClient. They then walk controller.listeners, casting each
 * to UcpRegistrationCallback, or pass the outcome to notifyResult or notifyFatalError. Errors are
 * reported through CommonUtils3 with a code and a name, except registration errors, which are
 * reported by code alone.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.SecretCodeOptions;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.ucp.twofa.UcpSecondFactorProcessResult;
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Routes client results to the controller; every handler clears mController.isSigningIn, then
 * notifies mCallbacks or reports a fatal error.
 */
public final class TwoFactorSignInCallback implements CaptchaCallback {
   public final TwoFactorSignInController mController;

   public TwoFactorSignInCallback(TwoFactorSignInController controller) {
      mController = controller;
   }

   public void notifyComplete() {
      // Ends the auth flow before clearing the flag, then calls onComplete on each listener in
      // iteration order.
      CommonUtils3.endAuthFlow();
      mController.isSigningIn = false;
      Iterator iterator = mController.listeners.iterator();

      while (iterator.hasNext()) {
         ((UcpRegistrationCallback)iterator.next()).onComplete();
      }
   }

   public void onRegistrationResult(UcpRegistrationResult result) {
      mController.isSigningIn = false;
      // A null result throws NullPointerException here, after the flag has already been cleared.
      switch (result) {
         // BadRequest and Unknown both become a SessionExpired fatal error, reported with that
         // constant's ordinal and name instead of the original result.
         case BadRequest:
         case Unknown: {
            FatalError error = FatalError.SessionExpired;
            CommonUtils3.reportAuthError(error.ordinal(), error.name());
            mController.notifyFatalError(error);
            return;
         }
         case WrongCaptchaResponse: {
            mController.notifyResult(result);
            // Set again after handleResult, so this result leaves processing flagged; with no
            // stored captcha client, no update happens.
            mController.isSigningIn = true;
            UcpCaptchaClient captchaClient = mController.captchaClient;
            if (captchaClient != null) {
               // Requests a new captcha, passing the controller's captcha handler to receive it.
               captchaClient.renewCaptcha(mController.captchaHandler);
            }
            return;
         }
         default:
            // Every other result, Ok included, goes to notifyResult unchanged.
            mController.notifyResult(result);
            return;
      }
   }

   public void onSecondFactorResult(
      UcpSecondFactorProcessResult result, int errorCode, SecretCodeOptions options, TwoFactorSignInUcpClient client
   ) {
      // Every result except SecondFactorNeeded is reported with the caller's error code; a null
      // result throws NullPointerException at name() before any state changes.
      if (result != UcpSecondFactorProcessResult.SecondFactorNeeded) {
         CommonUtils3.reportAuthError(errorCode, result.name());
      }

      mController.isSigningIn = false;
      // The client and options are stored for every result, overwriting earlier values, before
      // listeners or notifyResult run.
      mController.twoFactorClient = client;
      mController.secretCodeOptions = options;
      switch (result) {
         // Listeners are told a second factor is needed, and notifyResult is not called.
         case SecondFactorNeeded: {
            Iterator iterator = mController.listeners.iterator();

            while (iterator.hasNext()) {
               ((UcpRegistrationCallback)iterator.next()).onSecondFactorNeeded();
            }
            return;
         }
         // Each of the three secret-code failures maps to the registration result of the same
         // name; any other result becomes Unknown.
         case SecretCodeAttemptsExceeded:
            mController.notifyResult(UcpRegistrationResult.SecretCodeAttemptsExceeded);
            return;
         case SecretCodeExpired:
            mController.notifyResult(UcpRegistrationResult.SecretCodeExpired);
            return;
         case WrongSecretCode:
            mController.notifyResult(UcpRegistrationResult.WrongSecretCode);
            return;
         default:
            mController.notifyResult(UcpRegistrationResult.Unknown);
            return;
      }
   }

   public void onFailure(int errorCode) {
      mController.isSigningIn = false;
      // This error code is handled as an expired session.
      if (errorCode != -1563557877) {
         // Other codes reach each listener's onFailure unchanged, with no report to CommonUtils3.
         Iterator iterator = mController.listeners.iterator();

         while (iterator.hasNext()) {
            ((UcpRegistrationCallback)iterator.next()).onFailure(errorCode);
         }
      } else {
         FatalError error = FatalError.SessionExpired;
         CommonUtils3.reportAuthError(error.ordinal(), error.name());
         mController.notifyFatalError(error);
      }
   }

   public void onCaptchaLoaded(int errorCode, InputStream stream, UcpCaptchaClient captchaClient) {
      UcpRegistrationResult error = UcpRegistrationResult.getError(errorCode);
      // getError maps the raw code, and only results other than CaptchaNeeded and Ok are reported,
      // so a normal captcha request is not logged as an error.
      if (error != UcpRegistrationResult.CaptchaNeeded && error != UcpRegistrationResult.Ok) {
         CommonUtils3.reportRegistrationError(errorCode);
      }

      mController.isSigningIn = false;
      // BitmapFactory.decodeStream returns null for data it cannot decode, so bitmap may become
      // null.
      mController.bitmap = BitmapFactory.decodeStream(stream);
      mController.captchaClient = captchaClient;
      // The bitmap and captcha client are stored before listeners are notified, so listeners see the new
      // values.
      Iterator iterator = mController.listeners.iterator();

      while (iterator.hasNext()) {
         ((UcpRegistrationCallback)iterator.next()).onCancel();
      }
   }

   public void onFatalError(FatalError error) {
      // Reported with code -1 and the error's name; here the report comes before the flag is
      // cleared.
      CommonUtils3.reportAuthError(-1, error.name());
      mController.isSigningIn = false;
      mController.notifyFatalError(error);
   }

   @Override
   public void setCaptchaImage(int code, ByteArrayInputStream stream) {
      mController.isSigningIn = false;
      // Only the bitmap is replaced, captchaClient keeps its earlier value, and listeners get
      // onProgress with the given code.
      mController.bitmap = BitmapFactory.decodeStream(stream);
      Iterator iterator = mController.listeners.iterator();

      while (iterator.hasNext()) {
         ((UcpRegistrationCallback)iterator.next()).onProgress(code);
      }
   }
}
