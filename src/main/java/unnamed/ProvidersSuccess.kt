/*
 * A successful providers result: account portal providers, each paired with a Boolean flag.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import java.util.ArrayList

internal data class ProvidersSuccess(val providers: ArrayList<Pair<ProviderType.AccountPortal, Boolean>>) : ProvidersResult {
    override fun toString(): String = "Success(providers=$providers)"
}
