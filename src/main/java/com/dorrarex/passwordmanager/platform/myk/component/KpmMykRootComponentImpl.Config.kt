/*
 * Lists, as a sealed set of serializable configurations, the screens the root navigation can show:
 * the Myk sign-in wizard with optional auto-login arguments and a first-run flag, auto-activation
 * with a referrer code, trial auto-activation with a trial code, and a clipboard screen. child()
 * turns each configuration into a component, and pushMykConfig builds Myk ones. Each SerialName
 * sets the name written when a configuration is serialized, so renaming a class leaves the
 * serialized form as it is.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config")
sealed interface Config {
    @Serializable
    @SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config.Myk")
    data class Myk(
        val autoLoginArgs: AutoLoginArgs? = null,
        val isFrw: Boolean
    ) : Config

    @Serializable
    @SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config.AutoActivation")
    data class AutoActivation(val referrerCode: String) : Config

    @Serializable
    @SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config.TrialAutoActivation")
    data class TrialAutoActivation(val trialCode: String) : Config

    @Serializable
    @SerialName("com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config.MykClipboard")
    data object MykClipboard : Config
}
