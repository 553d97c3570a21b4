package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class containing APK download information.
 *
 * This class represents the information needed to download an APK file,
 * including the download URL, file size, and date.
 *
 * @property url The download URL for the APK file.
 * @property size The file size.
 * @property date The date of the APK in string format.
 */
@Serializable
@Parcelize
internal data class ApkDownloadInfo(
    val url: String,
    val size: Long,
    val date: String
) : Parcelable
