/*
 * A parcelable link pairing display text with its url; id may be null.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScannedLink(
    val id: Long?,
    val text: String,
    val url: String
) : Parcelable
