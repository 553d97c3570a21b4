/*
 * Maps one value in a reactive purchase flow to its next step, with kind choosing how the untyped
 * input is read. Kinds 0 and 1 return an already-completed completable when nothing remains to do,
 * and otherwise wrap a repository action. Any other kind parses a Huawei IAP activity result into
 * purchase data.
 */
package unnamed

import com.huawei.hms.iap.entity.InAppPurchaseData
import com.dorrarex.iap.data.models.IapException
import io.reactivex.internal.operators.completable.ufb1d

class PurchaseResultMapper(
        val repository: HuaweiIapRepository,
        val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val purchaseDetails = result as PurchaseDetails
                if (purchaseDetails.isAcknowledged) {
                    CompleteCompletable.INSTANCE
                } else {
                    ufb1d(PurchaseAction(11, repository, purchaseDetails))
                }
            }
            1 -> {
                val isReady = result as Boolean
                if (isReady) {
                    CompleteCompletable.INSTANCE
                } else {
                    // When not ready, action 21 is subscribed on the background scheduler.
                    ufb1d(RepositoryAction(repository, 21)).subscribeOn(AppSchedulers.background)
                }
            }
            else -> {
                val activityResult = result as ActivityResultParams
                with(repository.iapClient.parsePurchaseResultInfoFromIntent(activityResult.intent)) {
                    // A null parse result raises FAILED_TO_PURCHASE. A nonzero return code is
                    // rethrown as an IapException carrying that code, so only code 0 yields
                    // purchase data.
                    val safeData = this ?: throw IapException(
                            "Failed to purchase. PurchaseResultInfo is null",
                            IapException.Type.FAILED_TO_PURCHASE)

                    val returnCode = safeData.returnCode
                    if (returnCode != 0) {
                        throw IapException(returnCode)
                    } else {
                        val purchaseData = InAppPurchaseData(safeData.inAppPurchaseData)
                        // The raw purchase JSON and its signature are passed on along with the
                        // parsed object.
                        HuaweiIapRepository.toPurchaseData(
                                purchaseData,
                                safeData.inAppPurchaseData,
                                safeData.inAppDataSignature
                        )
                    }
                }
            }
        }
    }
}
