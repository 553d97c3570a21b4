package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.ProductInfoResult
import com.dorrarex.iap.data.models.IapException
import io.reactivex.SingleEmitter

/**
 * The product-details callbacks of TaggedDispatcher's queries, R8-merged into one class: [tag] 10
 * answers the BillingClient sku-details query (kind 7), 12 the HMS product-info task (kind 9). Each
 * hands the product list to [emitter] (a null list becomes empty, as PurchaseBillingService's own
 * querySkuDetails does); a billing code other than OK becomes an IapException with the debug
 * message and that code, as BillingResultHandler does. [source] is the repository that asked.
 */
class TaggedListener(
    val tag: Int,
    private val emitter: SingleEmitter<Any?>,
    val source: Any?,
) : SkuDetailsResponseListener, OnSuccessListener<ProductInfoResult> {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> emitter.onSuccess(skuDetailsList.orEmpty())
            else -> emitter.onError(IapException(billingResult.debugMessage, responseCode))
        }
    }

    override fun onSuccess(result: ProductInfoResult) {
        emitter.onSuccess(result.productInfoList.orEmpty())
    }
}
