package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import unnamed.Emitter
import unnamed.Logger
import unnamed.NewWebStateEvent
import unnamed.WebState

class WebStateMapper(
    val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Any value other than a WebState, null included, fails this cast with
        // ClassCastException.
        val state = value as WebState

        Logger.log("New Web State $state")

        downstream.emit(
            NewWebStateEvent(state),
        )
    }
}
