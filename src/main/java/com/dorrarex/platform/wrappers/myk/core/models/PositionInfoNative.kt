package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class PositionInfoNative @Keep constructor(
    /**
     * @return altitude.
     */
    val altitude: Double,
    /**
     * @return altitude error.
     */
    val altitudeError: Double,
    /**
     * @return latitude coordinate.
     */
    val latitude: Double,
    /**
     * @return latitude coordinate error.
     */
    val latitudeError: Double,
    /**
     * @return longitude  coordinate.
     */
    val longitude: Double,
    /**
     * @return longitude  coordinate error.
     */
    val longitudeError: Double,
    /**
     * @return MCC code.
     */
    val mcc: Int,
    /**
     * @return MNC code.
     */
    val mnc: Int,
    /**
     * @return device speed.
     */
    val speed: Double,
    /**
     * @return device speed error.
     */
    val speedError: Double
)
