/*
 * A callback that writes value into the storage of the repository's delegate. variant selects the
 * save method: 0 saves the value through storage.save, 1 saves it as the device registration
 * token, and any other number saves it as the activation code.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl

internal class RepositoryCallback(
    @JvmField val repository: MykConnectRepositoryImpl,
    @JvmField val value: String,
    @JvmField val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // Each branch casts delegate to MykRepositoryImpl, so a delegate of another type
            // throws ClassCastException before anything is saved.
            0 -> (repository.delegate as MykRepositoryImpl).storage.save(value)
            1 -> {
                val repositoryImpl = repository.delegate as MykRepositoryImpl
                repositoryImpl.storage.saveDeviceRegistrationToken(value)
            }
            else -> {
                val repositoryImpl = repository.delegate as MykRepositoryImpl
                repositoryImpl.storage.saveActivationCode(value)
            }
        }
    }
}
