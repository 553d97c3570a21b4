package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * One call of the billing client's purchases listener, as BillingClientHolder puts it on its
 * subject: the result code and the purchases (null when the client passed none).
 */
data class PurchaseUpdateResult(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?
)
