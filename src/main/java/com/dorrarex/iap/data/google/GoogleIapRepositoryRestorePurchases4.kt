/*
 * Accepts a list of PurchaseDetails and returns Unit with an empty body, leaving the purchases
 * unprocessed here.
 */
package com.dorrarex.iap.data.google

import unnamed.PurchaseDetails

// Empty callback from GoogleIapRepository.restorePurchases
internal class GoogleIapRepositoryRestorePurchases4(
    private val repository: GoogleIapRepository
) : Function1<List<PurchaseDetails>, Unit> {
    override fun invoke(purchases: List<PurchaseDetails>) {
    }
}
