package unnamed

/** Told when the subscription state changes or a purchase becomes required. */
interface SubscriptionListener {
    fun onSubscriptionChanged(hasSubscription: Boolean)

    fun onPurchaseRequired()
}
