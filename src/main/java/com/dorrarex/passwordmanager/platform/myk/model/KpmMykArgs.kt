/*
 * Parcelable and serializable arguments for the MYK screen, with auto-login data that is optional
 * and defaults to null.
 */
package com.dorrarex.passwordmanager.platform.myk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class KpmMykArgs(
    val autoLoginArgs: AutoLoginArgs? = null,
    val showBackRootNavigation: Boolean,
    val isFrw: Boolean
) : Parcelable
