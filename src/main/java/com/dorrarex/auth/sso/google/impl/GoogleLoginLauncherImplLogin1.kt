/*
 * Handles a Google Identity BeginSignInResult by wrapping the IntentSender of its pending intent
 * in an IntentSenderRequest, the input an Activity Result launcher accepts.
 */
package com.dorrarex.auth.sso.google.impl

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import java.util.Objects

private class GoogleLoginLauncherImplLogin1(
  private val `$outer`: GoogleLoginLauncherImpl,
) : Function1<BeginSignInResult, Unit> {
  override fun invoke(result: BeginSignInResult) {
    Objects.toString(result)
    // The result must carry a pending intent, since the request is built from it.
    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
    throw NullPointerException()
  }
}
