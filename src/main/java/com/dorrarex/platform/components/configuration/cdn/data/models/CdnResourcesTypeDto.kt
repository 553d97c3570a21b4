/*
 * Lists the CDN resource kinds that a serialized payload can name.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CdnResourcesTypeDto {
    /**
     * Encoded as lowercase raw or strings.
     */
    @SerialName("raw") Raw,
    @SerialName("strings") Strings
}
