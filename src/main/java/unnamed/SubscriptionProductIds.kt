/*
 * Maps a services provider to a purchase store and lists the product IDs to query for a store and
 * product type. The companion holds the logic and constants, and the instance itself is never
 * needed for these calls.
 */
package unnamed

import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import java.util.concurrent.TimeUnit

class SubscriptionProductIds(private val propertiesAppConfig: ConfigProperties) {

    companion object {
        /**
         * 30 days in milliseconds, which is 2,592,000,000.
         */
        val THIRTY_DAYS_MILLIS: Long = TimeUnit.DAYS.toMillis(30L)

        /**
         * Only HUAWEI maps to the Huawei store, and every other provider falls back to Google
         * Play.
         */
        fun toPurchaseStoreType(servicesProvider: ServicesProvider): PurchaseStoreType = when (servicesProvider) {
            ServicesProvider.HUAWEI -> PurchaseStoreType.HUAWEI
            else -> PurchaseStoreType.GOOGLE_PLAY
        }

        /**
         * Returns a new mutable list on each call. Subscriptions give a monthly ID and a trial ID
         * per store, and any other product type gives only the lifetime ID.
         */
        fun productIdsFor(purchaseStoreType: PurchaseStoreType, productType: ProductType): ArrayList<String> {
            val productIds = ArrayList<String>()
            if (productType == ProductType.SUBSCRIPTION) {
                when (purchaseStoreType) {
                    PurchaseStoreType.GOOGLE_PLAY -> {
                        productIds.add(GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID_1_MONTH)
                        productIds.add(SUBSCRIPTION_PRODUCT_ID_1_MONTH_TRIAL)
                    }
                    PurchaseStoreType.HUAWEI ->{
                        productIds.add(HUAWEI_SUBSCRIPTION_PRODUCT_ID_1_MONTH)
                        productIds.add(HUAWEI_SUBSCRIPTION_PRODUCT_ID_1_MONTH_TRIAL)
                    }
                    else -> throw IllegalArgumentException("Unsupported PurchaseStoreType $purchaseStoreType")
                }
            } else {
                when (purchaseStoreType) {
                    // Non-Google-Play stores get an empty list here rather than an exception.
                    PurchaseStoreType.GOOGLE_PLAY -> productIds.add(GOOGLE_PLAY_LIFETIME_LICENSE_PRODUCT_ID)
                    else -> {}
                }
            }

            return productIds
        }

        private const val GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID_1_MONTH: String = "kl1956nvamg"
        private const val SUBSCRIPTION_PRODUCT_ID_1_MONTH_TRIAL: String = "kl1956nvafg_1y_trial"
        private const val GOOGLE_PLAY_LIFETIME_LICENSE_PRODUCT_ID: String = "kl1956ndafs"

        private const val HUAWEI_SUBSCRIPTION_PRODUCT_ID_1_MONTH: String = "kl1956nvamg_1"
        private const val HUAWEI_SUBSCRIPTION_PRODUCT_ID_1_MONTH_TRIAL : String  = "KL1956NVAFG_1Y_trial"

    }
}
