/*
 * Holds a flag's string value together with the source it came from.
 */
package unnamed

import com.dorrarex.platform.components.configuration.cdn.models.CdnValue.Source

data class CdnValue(
    val value: String,
    val source: Source
)
