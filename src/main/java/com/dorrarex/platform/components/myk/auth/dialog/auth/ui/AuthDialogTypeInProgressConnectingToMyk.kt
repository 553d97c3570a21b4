/*
 * Serializable in-progress state for the connection step; its title default differs from the
 * license states, while its subtitle reuses the same default message resource.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitledItem

/**
 * In-progress dialog state shown while connecting to the account service.
 */
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogType.InProgress.ConnectingToMyk")
internal data class AuthDialogTypeInProgressConnectingToMyk(

    @StringRes
    override val title: Int = R.string.uikit2_signin_2fa_progreas_dialog_connect_to_my_kaspersky_title,
    override val subtitle: Int = R.string.uikit2_signin_2fa_progress_dialog_default_message
) : TitledItem {
    /**
     * The label drops the AuthDialogTypeInProgress prefix, so output reads
     * ConnectingToMyk(title=..., subtitle=...) with raw integer resource ids.
     */
    override fun toString(): String = "ConnectingToMyk(title=$title, subtitle=$subtitle)"
}
