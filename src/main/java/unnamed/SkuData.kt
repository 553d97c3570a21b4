package unnamed

import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.passwordmanager.billing.data.PurchaseType
import com.dorrarex.passwordmanager.billing.data.SubscriptionType

/**
 * purchaseDetails is the only var, so it can be reassigned after construction.
 */
internal data class SkuData(
    val skuInfo: SkuInfo,
    var purchaseDetails: PurchaseDetails?,
    val subscriptionType: SubscriptionType,
    val purchaseType: PurchaseType,
    val purchaseStoreType: PurchaseStoreType,
    val trialAllowed: Boolean
)
