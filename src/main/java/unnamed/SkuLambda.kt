package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * Kind 8: picks the purchase BaseMainActivity's Huawei report sends, given the SKU reported last
 * (REPORTED_SKU_KEY, empty when none): a subscription other than the reported one comes first
 * (the subscription changed), else the reported one again (the daily refresh). No purchase: no
 * report.
 */
class SkuLambda(
    val sku: String,
    val kind: Int
) : Function<List<PurchaseDetails>, MaybeSource<PurchaseDetails>> {

    override fun apply(purchases: List<PurchaseDetails>): MaybeSource<PurchaseDetails> {
        val purchase = purchases.firstOrNull { it.sku != sku } ?: purchases.firstOrNull()
        return if (purchase == null) Maybe.empty() else Maybe.just(purchase)
    }
}
