/*
 * Closed, serializable set of auth dialog states: four field-less singleton cases and one Success
 * case carrying a sign-up flag.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model

import kotlinx.serialization.Serializable

/**
 * Being sealed lets serialization encode cases polymorphically and makes when-expressions over
 * them exhaustive.
 */
@Serializable
sealed interface MykAuthDialogType {

    @Serializable
    data object RequestingLicense : MykAuthDialogType

    @Serializable
    data object ConnectingToMyk : MykAuthDialogType

    @Serializable
    data object CreatingMyk : MykAuthDialogType

    @Serializable
    data object CheckingLicense : MykAuthDialogType

    @Serializable
    data class Success(
        val isSignUp: Boolean,
    ) : MykAuthDialogType
}
