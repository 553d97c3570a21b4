package unnamed

import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.passwordmanager.billing.data.PurchaseType
import com.dorrarex.passwordmanager.billing.data.SubscriptionType
import org.json.JSONObject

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
) {
    /**
     * The store's formatted price (SkuInfo.price, already localized by the store), or null when the
     * store gave none. NoSubscriptionView picks its buy title by it.
     */
    @JvmField
    val localizedPrice: String? = skuInfo.price.ifEmpty { null }

    /**
     * The introductory price the store offers for the product, or null: the product JSON's
     * introductoryPrice (Google Play) or SubSpecialPrice (AppGallery, as the Huawei product list
     * writes it).
     */
    val introPrice: String?
        get() {
            val json = JSONObject(skuInfo.json)
            return json.optString("introductoryPrice").ifEmpty { json.optString("SubSpecialPrice") }.ifEmpty { null }
        }
}
