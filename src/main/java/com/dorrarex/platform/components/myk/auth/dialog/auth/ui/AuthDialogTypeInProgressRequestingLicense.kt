/*
 * Serializable in-progress state for the license request; kotlinx.serialization records the
 * SerialName string, not the Kotlin class name, as this type's name.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitledItem

/**
 * In-progress dialog state shown while the license is being requested.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogType.InProgress.RequestingLicense")
internal data class AuthDialogTypeInProgressRequestingLicense(

    @StringRes
    override val title: Int = R.string.uikit2_signin_2fa_progreas_dialog_requesting_license_title,
    override val subtitle: Int = R.string.uikit2_signin_2fa_progress_dialog_default_message
) : TitledItem {
    /**
     * Like the other states, this overrides toString so that output shows the short step name
     * followed by raw resource ids.
     */
    override fun toString(): String = "RequestingLicense(title=$title, subtitle=$subtitle)"
}
