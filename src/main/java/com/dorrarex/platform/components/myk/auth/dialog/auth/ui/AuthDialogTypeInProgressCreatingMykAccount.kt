/*
 * Serializable in-progress state for account creation; unlike the other in-progress states here,
 * both of its defaults are step-specific resource ids rather than the shared default message.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitledItem

/**
 * In-progress dialog state shown while the account is being created.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogType.InProgress.CreatingMykAccount")
internal data class AuthDialogTypeInProgressCreatingMykAccount(

    @StringRes
    override val title: Int = R.string.uikit2_signin_progress_create_account_title,
    override val subtitle: Int = R.string.uikit2_signin_progress_create_account_text
) : TitledItem {
    /**
     * Prints integer resource ids, not resolved text, because title and subtitle are plain Int
     * values.
     */
    override fun toString(): String = "CreatingMykAccount(title=$title, subtitle=$subtitle)"
}
