package com.dorrarex.platform.components.myk.auth.agreement.ui.store

import androidx.annotation.RawRes
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.serialization.Serializable

internal class AgreementStore {
    /**
     * Serializable, so AgreementPurpose must be serializable too; raw resource ids are
     * build-specific.
     */
    @Serializable
    internal data class Args(
        val agreementPurpose: AgreementPurpose,
        @RawRes val agreementRawResId: Int
    )
}
