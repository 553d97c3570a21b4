/*
 * Packs four unrelated callbacks into one function chosen by caseId; each case casts payload to
 * the object it works on, reads its argument as that case's input, and uses flag as an extra
 * switch or value. Cases 2, 0 and 1 return Unit, and case 3 returns a PurchaseDetails.
 */
package unnamed

import android.view.View


import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dorrarex.iap.data.models.IapException
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

class MultiActionFunction(val payload: Any?, val flag: Boolean, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Same fields with the first two parameters swapped.
     */
    constructor(flag: Boolean, payload: Any?, caseId: Int) : this(payload, flag, caseId)

    /**
     * An unknown caseId throws NoWhenBranchMatchedException; a payload or argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when(caseId) {
        3 -> {
            payload as PurchaseRepositoryImpl
            val updateResult = it as PurchaseUpdateResult
            val holder = payload.billingWrapper
            // The holder gets a fresh BehaviorSubject before the result is checked, so a failed
            // update still replaces it.
            holder.subject = io.reactivex.subjects.BehaviorSubject.create()
            val billingResult = updateResult.billingResult
            val purchaseList = updateResult.purchases
            // Only an OK response with exactly one purchase passes; a null list or two purchases
            // throws IapException carrying the debug message and response code.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchaseList == null || purchaseList.size != 1) {
                throw IapException(billingResult.debugMessage, billingResult.responseCode)
            }
            val purchase: Purchase = purchaseList.single()
            val productId = purchase.products[0]
            val orderId = purchase.orderId ?: ""
            val isAutoRenewing = purchase.isAutoRenewing
            val originalJson = purchase.originalJson
            val signature = purchase.signature
            val purchaseToken = purchase.purchaseToken
            PurchaseDetails(productId, orderId, flag, isAutoRenewing, originalJson, signature, purchaseToken, false)
        }
        2 -> {
            payload as FeatureRemoteCheckerImpl
            // A false argument pushes nothing; flag is emitted only on true.
            if (it as Boolean) {
                payload.stateSubject.onNext(flag)
            }
            Unit
        }
        0 -> {
            payload as BaseSecureItemsViewModel<LoginConfig>
            // Nothing is emitted when flag is false or the processor holds no value; otherwise the
            // current config is re-emitted with the same list model and back-press setting and
            // true as the second argument.
            if (flag) {
                payload.stateProcessor.also { processor ->
                    val current = processor.value
                    if (current != null) {
                        val config = current as LoginConfig
                        processor.onNext(config.withListModel(config.listModel, true, config.handlesBackPress))
                    }
                }
            }
            Unit
        }
        1 -> {
            payload as DetailsContainerFrame
            payload.updateLayerType(false)
            // The hardware layer the animation used is always dropped; the frame is hidden only
            // when flag is false.
            if (!flag) {
                payload.visibility = View.GONE
            }
            Unit
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
