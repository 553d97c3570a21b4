package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type of the compression.
 */
@Serializable
internal enum class CompressionTypeDto {
    /**
     * The data is not compressed.
     */
    @SerialName("0") NONE,
    /**
     * The data is compressed by Deflate algorithm.
     */
    @SerialName("1") DEFLATE,
    /**
     * The data is compressed by GZip algorithm.
     */
    @SerialName("2") GZIP
}
