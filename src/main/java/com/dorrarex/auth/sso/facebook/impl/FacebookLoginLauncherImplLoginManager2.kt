/*
 * A zero-argument function typed to yield the Facebook SDK LoginManager, holding its enclosing
 * FacebookLoginLauncherImpl as `$outer`.
 */
package com.dorrarex.auth.sso.facebook.impl

import com.facebook.login.LoginManager

private class FacebookLoginLauncherImplLoginManager2(
  private val `$outer`: FacebookLoginLauncherImpl,
) : Function0<LoginManager> {
  override fun invoke(): LoginManager = throw NullPointerException()
}
