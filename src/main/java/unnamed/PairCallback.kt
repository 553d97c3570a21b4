package unnamed

import io.reactivex.functions.Consumer

/**
 * A purchase result paired with what it was bought for. Kind 8 (LicensePurchaser.startPurchase):
 * the store's purchase details are kept on the SKU and registered, as startPurchase does for a SKU
 * that already carries its purchase.
 */
internal class PairCallback(private val kind: Int, private val purchaser: LicensePurchaser, private val skuData: SkuData) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> {
                val details = value as PurchaseDetails
                skuData.purchaseDetails = details
                purchaser.processPurchase(details, skuData)
            }
        }
    }
}
