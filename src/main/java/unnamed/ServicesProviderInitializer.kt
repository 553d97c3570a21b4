package unnamed

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider

/**
 * The lazy initializers of [ServicesProviderComponent]: kind 0 resolves the device's services
 * provider, kind 1 picks the in-app billing repository of that provider's store (Huawei's on
 * Huawei devices, Google Play's otherwise).
 */
class ServicesProviderInitializer(
    private val component: ServicesProviderComponent,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> component.servicesProviderInteractor.resolveServicesProvider()
        else -> if (component.servicesProvider == ServicesProvider.HUAWEI) {
            component.huaweiIapRepository
        } else {
            component.googleIapRepository
        }
    }
}
