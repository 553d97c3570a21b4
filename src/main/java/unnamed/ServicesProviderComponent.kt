/*
 * Holds the services, billing and IAP dependencies and builds two values lazily, each once on
 * first access. servicesProvider reads the first one and casts it to ServicesProvider.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider

class ServicesProviderComponent(
    val servicesProviderInteractor: PasswordStorage,
    val billingHelper: SubscriptionProductIds,
    val propertiesAppConfig: ConfigProperties,
    val huaweiIapRepository: IapRepository,
    val googleIapRepository: IapRepository
) {

    init {
        // The class name is read and discarded.
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServicesProviderComponent::class.java).simpleName
    }

    val servicesProviderLazy = lazy(ServicesProviderInitializer(this, 0))
    val billingLazy = lazy(ServicesProviderInitializer(this, 1))

    val servicesProvider: ServicesProvider
        get() = servicesProviderLazy.value as ServicesProvider
}
