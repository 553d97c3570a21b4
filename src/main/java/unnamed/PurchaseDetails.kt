/*
 * Immutable record of one purchase: identifiers, subscription and renewal flags, raw JSON with its
 * signature, token and free-trial flag.
 */
package unnamed

data class PurchaseDetails(
    @JvmField val sku: String,
    @JvmField val orderId: String,
    @JvmField val isSubscription: Boolean,
    @JvmField val isAutoRenewing: Boolean,
    @JvmField val json: String,
    @JvmField val signature: String,
    @JvmField val purchaseToken: String,
    @JvmField val hasActiveFreeTrial: Boolean
)
