/*
 * Pairs each licensing service constant with a fixed lowercase name string.
 */
package com.dorrarex.platform.components.licensing.domain.models

enum class UrlService(val serviceName: String) {
    SIMULATE("simulate"),
    ACTIVATION("activate"),
    REFRESH("refresh-bkg"),
}
