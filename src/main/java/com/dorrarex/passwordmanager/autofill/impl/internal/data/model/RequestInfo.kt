package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Содержит информацию по запросу
 */
@Parcelize
internal data class RequestInfo(
    val requestIds: List<Int>,
    val clientPackageName: String,
    val screenInfo: ScreenInfo
) : Parcelable
