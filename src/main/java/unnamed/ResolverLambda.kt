package unnamed

import com.dorrarex.iap.data.models.ProductType
import io.reactivex.functions.Function3

/**
 * Kind 29: the zipper of BaseMainActivity's Huawei purchase report. It takes the store's
 * subscription products and both owned-purchase queries and gives the subscription purchases
 * to report: those of both lists whose SKU is one of the provider's subscription product ids,
 * each purchase token once. A store that offers no products gives an empty list.
 */
class ResolverLambda(
    val resolver: ServicesProviderComponent,
    val kind: Int
) : Function3<Any, List<PurchaseDetails>, List<PurchaseDetails>, List<PurchaseDetails>> {

    override fun apply(products: Any, purchases: List<PurchaseDetails>, otherPurchases: List<PurchaseDetails>): List<PurchaseDetails> {
        if ((products as List<*>).isEmpty()) {
            return emptyList()
        }
        val productIds = SubscriptionProductIds.productIdsFor(
            SubscriptionProductIds.toPurchaseStoreType(resolver.servicesProvider), ProductType.SUBSCRIPTION
        )
        return (purchases + otherPurchases).filter { it.sku in productIds }.distinctBy { it.purchaseToken }
    }
}
