/*
 * Accepts one PurchaseDetails and returns Unit with an empty body, so the purchase is not
 * processed here.
 */
package com.dorrarex.iap.data.google

import unnamed.PurchaseDetails

// Empty callback from GoogleIapRepository.startPurchase
internal class GoogleIapRepositoryStartPurchase2(
    private val repository: GoogleIapRepository
) : Function1<PurchaseDetails, Unit> {
    override fun invoke(purchase: PurchaseDetails) {
    }
}
