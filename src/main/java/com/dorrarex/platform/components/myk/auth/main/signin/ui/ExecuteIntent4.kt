/*
 * Starts sign-in from a pair, with first as the login and second as the password, and returns what
 * proceedSignIn returns.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

internal class ExecuteIntent4(private val executor: MykSignInExecutor, private val pair: Pair<String, String>) {

    suspend operator fun invoke() = executor.proceedSignIn(pair.first, pair.second)
}
