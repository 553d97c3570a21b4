/*
 * Holds a region's display names, language and country codes and locale as one serializable value.
 */
package com.dorrarex.platform.components.myk.auth.main.common.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    val displayLanguage: String,
    val displayCountry: String,
    val languageCode: String,
    val locale: String,
    val countryCode: String,
)
