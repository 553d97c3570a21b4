package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.content.IntentSender
import android.os.Parcelable
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import kotlinx.parcelize.Parcelize

/**
 * Обертка над [IntentSender] конкретного типа
 */
@Parcelize
internal data class IntentSenderResource(val intentSender: IntentSender, val type: IntentSenderType) : Parcelable
