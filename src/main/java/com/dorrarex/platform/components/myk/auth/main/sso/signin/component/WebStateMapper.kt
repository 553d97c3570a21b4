package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import unnamed.Emitter
import unnamed.Logger
import unnamed.NewWebStateEvent
import unnamed.SsoState

class WebStateMapper(
    val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Any value other than an SsoState, null included, fails this cast with
        // ClassCastException.
        val state = value as SsoState

        Logger.log("New Web State $state")

        downstream.emit(
            NewWebStateEvent(state),
        )
    }
}
