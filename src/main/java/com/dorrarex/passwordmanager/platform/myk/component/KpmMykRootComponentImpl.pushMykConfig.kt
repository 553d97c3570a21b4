package com.dorrarex.passwordmanager.platform.myk.component

import com.arkivanov.decompose.router.stack.replaceAll
import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs

/**
 * Replaces the whole stack with a single Myk screen. When args is null, isFrw defaults to true.
 */
internal suspend fun KpmMykRootComponentImpl.pushMykConfig(autoLoginArgs: AutoLoginArgs) {
    navigation.replaceAll(
        Config.Myk(
            autoLoginArgs = autoLoginArgs,
            isFrw = args?.isFrw ?: true
        )
    )
}
