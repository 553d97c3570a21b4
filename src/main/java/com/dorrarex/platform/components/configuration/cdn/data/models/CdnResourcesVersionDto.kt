/*
 * Identifies one CDN resource set by id, integer version and resource kind.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CdnResourcesVersionDto(val id: String, val version: Int, val type: CdnResourcesTypeDto)
