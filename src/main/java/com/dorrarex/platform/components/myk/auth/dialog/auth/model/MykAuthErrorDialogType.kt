/*
 * Closed set of serializable auth error dialog kinds; only GeneralError carries data, an integer
 * errorCode and an isSignUp flag that defaults to false.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface MykAuthErrorDialogType {
    @Serializable
    data class GeneralError(
        val errorCode: Int,
        val isSignUp: Boolean = false
    ): MykAuthErrorDialogType

    @Serializable
    data object NoConnection: MykAuthErrorDialogType

    @Serializable
    data object PasswordBlackListed: MykAuthErrorDialogType

    @Serializable
    data object BadCertificate: MykAuthErrorDialogType

    @Serializable
    data object EmailAlreadyExists: MykAuthErrorDialogType
}
