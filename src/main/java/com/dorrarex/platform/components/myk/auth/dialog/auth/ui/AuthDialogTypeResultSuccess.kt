/*
 * Serializable success result whose title defaults to the connection-successful resource and whose
 * optional subtitle defaults to null.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TitledResult

@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogType.Result.Success")
internal data class AuthDialogTypeResultSuccess(
    @StringRes
    override val title: Int = R.string.uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title,
    @StringRes
    val subtitle: Int? = null
) : TitledResult {
    /**
     * With the default subtitle this prints subtitle=null, because the nullable Int is
     * interpolated directly.
     */
    override fun toString(): String = "Success(title=$title, subtitle=$subtitle)"
}
