/*
 * Runs once for each purchase update taken from the wrapper's purchases stream. The subject is
 * replaced first, whatever the update holds; success then needs response code OK and exactly one
 * purchase, and every other case ends in the IapException at the bottom.
 */
package com.dorrarex.iap.data.google

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dorrarex.iap.data.models.IapException
import unnamed.PurchaseDetails
import unnamed.PurchaseUpdateResult

/**
 * Resets the purchase updates subject and converts a single successful purchase update
 * into [PurchaseDetails]; any other result is thrown as an [IapException].
 */
internal class GoogleIapRepositoryStartPurchaseImpl1_2(
    private val repository: GoogleIapRepository,
    private val isSubscription: Boolean
) : Function1<PurchaseUpdateResult, PurchaseDetails> {
    
    override fun invoke(purchaseUpdateResult: PurchaseUpdateResult): PurchaseDetails {
        // Reset subject in callback wrapper.
        (repository.billingClientWrapper as GoogleBillingClientWrapperImpl).purchases =
            io.reactivex.subjects.ufb39.`ː`()
        
        if (purchaseUpdateResult.billingResult.responseCode == BillingResponseCode.OK) {
            val purchases = purchaseUpdateResult.purchases
            // A null list, an empty list or two or more purchases all fall through to the
            // exception even when the code is OK; that exception then carries code OK and the
            // billing debug message.
            if (purchases != null && purchases.size == 1) {
                // Only checking single purchase
                val purchase = purchases.first() as Purchase
                // products[0] takes the first product id; a purchase with no products throws
                // IndexOutOfBoundsException here.
                val productId: String = purchase.products[0]
                val orderId: String = purchase.orderId
                val isAutoRenewing = purchase.isAutoRenewing
                val originalJson: String = purchase.originalJson
                val signature: String = purchase.signature
                val purchaseToken: String = purchase.purchaseToken
                
                // The seventh argument is always false, and isSubscription comes from the caller,
                // not from the purchase.
                return PurchaseDetails(
                    productId,
                    orderId,
                    originalJson,
                    signature,
                    isSubscription,
                    isAutoRenewing,
                    false,
                    purchaseToken
                )
            }
        }
        // Error
        val billingResult: BillingResult = purchaseUpdateResult.billingResult
        val debugMessage = billingResult.debugMessage
        val code = billingResult.responseCode
        // The exception keeps the billing response code, so for example a user cancel surfaces as
        // IapException with BillingResponseCode.USER_CANCELED.
        throw IapException(debugMessage, code)
    }
}
