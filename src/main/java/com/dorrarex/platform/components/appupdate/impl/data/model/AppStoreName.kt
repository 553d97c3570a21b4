package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum representing different app store providers.
 *
 * This enum defines the various app stores where updates can be downloaded from.
 *
 */
@Serializable
@Parcelize
enum class AppStoreName : Parcelable {
    /**
     * These serial names, not the entry names, are what JSON holds; changing one stops existing
     * data from decoding.
     */
    @SerialName("galaxy_store")
    GalaxyStore,

    @SerialName("ru_store")
    RuStore,

    @SerialName("app_gallery")
    AppGallery,

    @SerialName("get_apps")
    GetApps
}
