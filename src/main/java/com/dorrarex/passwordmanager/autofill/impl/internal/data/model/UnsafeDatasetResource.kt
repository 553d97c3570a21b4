package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.content.IntentSender
import android.os.Parcelable
import android.service.autofill.Dataset
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.UnsafeDatasetType
import kotlinx.parcelize.Parcelize

/**
 * Обертка над [Dataset] конкретного типа,
 * поля [dataset] и [intentSender] могут быть null
 */
@Parcelize
internal data class UnsafeDatasetResource(
    val dataset: Dataset?,
    val intentSender: IntentSender?,
    val type: UnsafeDatasetType
) : Parcelable
