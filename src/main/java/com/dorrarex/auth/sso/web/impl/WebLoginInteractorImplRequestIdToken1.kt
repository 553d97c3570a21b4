/*
 * Declares a private suspending function that takes a code string and returns Unit.
 */
package com.dorrarex.auth.sso.web.impl

private suspend fun requestIdToken(code: String): Unit = throw NullPointerException()
