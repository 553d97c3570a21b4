/*
 * Serializable in-progress state for the license check, whose defaults supply the title and
 * subtitle resource ids; kotlinx.serialization records the SerialName string, not the class name,
 * as this type's name.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitledItem

/**
 * In-progress dialog state shown while the license is being checked.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogType.InProgress.CheckingLicense")
internal data class AuthDialogTypeInProgressCheckingLicense(
    @StringRes
    override val title: Int = R.string.uikit2_signin_2fa_progreas_dialog_checking_license_title,
    override val subtitle: Int = R.string.uikit2_signin_2fa_progress_dialog_default_message
) : TitledItem {
    /**
     * Replaces the data class default, which would begin with
     * AuthDialogTypeInProgressCheckingLicense, with a shorter label.
     */
    override fun toString(): String = "CheckingLicense(title=$title, subtitle=$subtitle)"
}
