/*
 * Runs one billing-client purchase query when subscribed to: queryType picks the current-purchases
 * or the purchase-history call, and the RestorePurchasesListener given to it holds the emitter,
 * repository and includeExpired flag.
 */
package unnamed

class BillingPurchaseQuery(
    val repository: BillingRepository,
    val skuType: String,
    val includeExpired: Boolean,
    val queryType: Int
) : EmitterSource<List<GooglePurchase>> {

    /**
     * subscribe never calls the emitter itself, so completing it is left to the listener, and each
     * subscription starts a new query.
     */
    override fun subscribe(emitter: SingleEmitter<List<GooglePurchase>>) {
        when (queryType) {
            // 0 queries the current purchases, any other value the purchase history
            0 -> repository.billingClientProvider.billingClient.queryPurchasesAsync(
                skuType,
                RestorePurchasesListener(emitter, repository, includeExpired)
            )
            else -> repository.billingClientProvider.billingClient.queryPurchaseHistoryAsync(
                skuType,
                RestorePurchasesListener(emitter, repository, includeExpired)
            )
        }
    }
}
