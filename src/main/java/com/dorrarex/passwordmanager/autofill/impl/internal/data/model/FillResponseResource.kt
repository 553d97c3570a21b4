package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.os.Parcelable
import android.service.autofill.FillResponse
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import kotlinx.parcelize.Parcelize

/**
 * Обертка над [FillResponse] конкретного типа.
 */
@Parcelize
internal data class FillResponseResource(val fillResponse: FillResponse, val type: FillResponseType) : Parcelable
