package unnamed

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider

/** Works out which mobile services provider (Google, Huawei or none) the app uses. */
interface PasswordStorage {
    fun resolveServicesProvider(): ServicesProvider
}
