/*
 * Pairs a locale string with its MykLocaleStatus as a value type.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykLocaleStatus

data class MykLocale(
    val locale: String,
    val status: MykLocaleStatus
)
