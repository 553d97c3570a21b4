/*
 * Wraps each GoogleLoginState value in NewGoogleStateAction, logging it, before passing it to
 * downstream.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import unnamed.Emitter
import unnamed.GoogleLoginState
import unnamed.Logger
import unnamed.NewGoogleStateAction

class GoogleStateMapper(
    val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Non-GoogleLoginState values, null included, throw ClassCastException here.
        val state = value as GoogleLoginState

        Logger.log("New Google State $state")

        downstream.emit(
            NewGoogleStateAction(state),
        )
    }
}
