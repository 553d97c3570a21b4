/*
 * Wraps a single SaasTier as an immutable data value with generated equality.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier

public data class SaasInfo(
    val tier: SaasTier
)
