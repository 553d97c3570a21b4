/*
 * Passes a SignInIntent's login and password to the executor's sign-in flow and suspends until
 * that flow returns.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

internal class ExecuteIntent2(private val executor: MykSignInExecutor, private val intent: SignInIntent) {

    suspend operator fun invoke() {
        executor.proceedSignIn(intent.login, intent.password)
    }
}
