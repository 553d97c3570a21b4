package com.dorrarex.platform.components.myk.auth.agreement.ui.store

import androidx.annotation.RawRes
import com.arkivanov.mvikotlin.core.store.Store
import unnamed.AgreementState
import unnamed.AuthUiEvent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.serialization.Serializable

/**
 * The agreement screen's store: the screen's link clicks, the confirmed warning and its lifecycle go
 * in; the state is the agreement to show; the labels warn before an outside link or ask for back.
 */
internal interface AgreementStore : Store<Any, AgreementState, AuthUiEvent> {
    /**
     * Serializable, so AgreementPurpose must be serializable too; raw resource ids are
     * build-specific.
     */
    @Serializable
    data class Args(
        val agreementPurpose: AgreementPurpose,
        @RawRes val agreementRawResId: Int
    )
}
