/*
 * Holds the auto-login arguments last applied. applyAutoLoginArgs sets them, and
 * collectAutoLoginArgs compares against them so an equal value is not applied twice.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.State")
internal class State(
    var handledAutoLoginArgs: AutoLoginArgs? = null
)
