/*
 * Immutable record of an enabled flag, URL, apply type and domain count.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount

data class DomainLevelResult(
    val enabled: Boolean,
    val url: String,
    val type: IWebAccount.UrlApplyType,
    val domains: Int
)
