/*
 * Returns a new State with no handled auto-login arguments on each call.
 */
package com.dorrarex.passwordmanager.platform.myk.component

internal object StateFactory : () -> State {
    override fun invoke(): State = State()
}
