package unnamed

import com.dorrarex.passwordmanager.bl.LicenseInfo

/**
 * The entity activation processor's licence-change steps (DataDaoImpl init), R8-merged: kind 27
 * lets a licence through only in premium mode (entities deactivated by the free limit come back
 * only then); kind 28 takes the reactivation result, which the release build only logged.
 */
class ActivationLambdas(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> (value as LicenseInfo).isPremium()
        else -> Unit
    }
}
