/*
 * Supplies a new Facebook SDK CallbackManager from the SDK's factory on each invocation.
 */
package com.dorrarex.auth.sso.facebook.impl

import com.facebook.CallbackManager

private object FacebookLoginLauncherImplCallbackManager2 : Function0<CallbackManager> {
  override fun invoke(): CallbackManager = CallbackManager.Factory.create()
}
