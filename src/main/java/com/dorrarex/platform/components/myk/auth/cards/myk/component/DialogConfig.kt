/*
 * Serializable dialog configurations for the card: either an authentication error carrying its
 * dialog type, or account deletion.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when expression over DialogConfig must cover both variants or fail to compile.
 */
@Serializable
sealed interface DialogConfig {
    @Serializable
    data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

    @Serializable
    data object DeleteAccount : DialogConfig
}
