/*
 * invoke builds two singles from the stored SKU details JSON and subscription flag: one runs
 * LaunchBillingFlowCallable with the activity, the other takes the first item of the wrapper's
 * purchases stream and maps it with GoogleIapRepositoryStartPurchaseImpl1_2. RxSingle.zip joins
 * them, and the zipped single goes to ufb39 together with a source that ends the purchase flow.
 * The companion holds the launch call and two small helpers.
 */
package com.dorrarex.iap.data.google

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.dorrarex.iap.data.activity.ActivityCallbackImpl
import org.json.JSONException
import unnamed.CallableSingle
import unnamed.FirstElementSingle
import unnamed.HmsConnector
import unnamed.PurchaseDetails
import unnamed.RxSingle
import unnamed.RxSingleSource

/**
 * Lambda from GoogleIapRepository.startPurchaseImpl: launches the Google Play billing flow
 * and emits the purchase delivered through the billing client wrapper.
 */
internal class GoogleIapRepositoryStartPurchaseImpl1(
    private val repository: GoogleIapRepository,
    private val skuDetailsJson: String,
    private val isSubscription: Boolean
) : Function1<Activity, RxSingleSource> {
    
    override fun invoke(activity: Activity): RxSingleSource {
        val launchPurchaseSingle = CallableSingle(
            LaunchBillingFlowCallable(repository, skuDetailsJson, activity, 0),
            2
        )
        
        // The purchases subject is read when invoke runs; the mapper replaces it on the first
        // update, so a later invoke reads the subject stored by the previous mapping.
        val purchase = io.reactivex.internal.operators.single.u1421(
            FirstElementSingle((repository.billingClientWrapper as GoogleBillingClientWrapperImpl).purchases),
            FunctionMapper(GoogleIapRepositoryStartPurchaseImpl1_2(repository, isSubscription), 0),
            2
        )
        
        // PurchaseResultCombiner receives the launch result and the mapped purchase as its two
        // inputs.
        val zipped = RxSingle.zip(launchPurchaseSingle, purchase, PurchaseResultCombiner())
        
        val sources = arrayOf<RxSingleSource>(
            zipped,
            RxSingleSource { onPurchaseComplete(repository) }
        )
        return io.reactivex.internal.operators.single.ufb39(3, sources, null)
    }
    
    companion object {
        
        // Builds the billing flow params from the SKU details JSON and launches the billing flow.
        @JvmStatic
        @Throws(JSONException::class)
        fun launch(
            repository: GoogleIapRepository,
            skuDetailsJson: String,
            activity: Activity
        ): BillingResult {
            // SkuDetails parses the JSON here, so malformed JSON throws JSONException before any
            // billing flow starts.
            val skuDetails = SkuDetails(skuDetailsJson)
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            
            // The BillingResult only reports the launch; the purchase itself is read from the
            // wrapper's purchases stream in invoke.
            return (repository.billingClientWrapper as GoogleBillingClientWrapperImpl).billingClient()
                .launchBillingFlow(activity, billingFlowParams)
        }
        
        // Keeps the purchase and drops the billing flow result.
        @JvmStatic
        fun returnPurchase(billingResult: BillingResult, purchaseDetails: PurchaseDetails): PurchaseDetails {
            return purchaseDetails
        }
        
        // Applies the given function and returns its result as purchase details.
        @JvmStatic
        fun mapPurchaseResult(value: Any?, function: Function1<Any?, Any?>): PurchaseDetails {
            // The cast throws if the function returns null or a value of another type.
            return function.invoke(value) as PurchaseDetails
        }
    }
    
    /**
     * Ends the purchase flow through ActivityCallbackImpl and runs it on the HmsConnector's
     * connectorField; both casts throw if the repository holds other implementations.
     */
    private fun onPurchaseComplete(repository: GoogleIapRepository) {
        (repository.activityCallback as ActivityCallbackImpl).endPurchaseFlow()
            .runOn((repository.connector as HmsConnector).connectorField)
    }
}
