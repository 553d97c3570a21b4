/*
 * Wraps each AuthResult value in NewFacebookStateEvent, logging it, before passing it to
 * downstream.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import unnamed.AuthResult
import unnamed.Emitter
import unnamed.Logger
import unnamed.NewFacebookStateEvent

class FacebookStateMapper(
    val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Non-AuthResult values, null included, throw ClassCastException here.
        val state = value as AuthResult

        Logger.log("New Facebook State $state")

        downstream.emit(
            NewFacebookStateEvent(state),
        )
    }
}
