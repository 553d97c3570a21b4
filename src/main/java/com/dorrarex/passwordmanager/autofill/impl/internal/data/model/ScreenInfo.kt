package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация по активному экрану
 */
@Parcelize
internal data class ScreenInfo(val authFormInfo: AuthFormInfo) : Parcelable
