/*
 * Builds Google Play BillingClient instances from the wrapper's context and purchases-updated
 * listener, with pending purchases enabled.
 */
package com.dorrarex.iap.data.google

import com.android.billingclient.api.BillingClient

/**
 * Build a billing client
 *
 */
internal class BillingClientBuilder(
    private val wrapper: GoogleBillingClientWrapperImpl
) : () -> BillingClient {
    /**
     * Each call builds a new client and caches nothing.
     */
    override fun invoke(): BillingClient {
        val client = BillingClient
            .newBuilder(wrapper.context)
            .setListener(wrapper.purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        return client
    }
}
