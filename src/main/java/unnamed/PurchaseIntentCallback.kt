/*
 * Turns the success and failure callbacks of a purchase-intent request into one result on emitter.
 * Failures become IapException errors. A success emits the Status only when the return code equals
 * Status.SUCCESS and the status carries a resolution; otherwise it emits a
 * FAILED_TO_START_PURCHASE error.
 */
package unnamed

import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.IapException

class PurchaseIntentCallback(
    val emitter: eb5<Status>
) : SuccessCallback,
    FailureCallback {

    override fun onFailure(e: java.lang.Exception) {
        // A disposed emitter has no subscriber left, so the outcome is dropped.
        if (emitter.isDisposed) return
        emitter.onError(IapException(e))
    }

    override fun onSuccess(result: Any?) {
        val purchaseIntentResult = result as PurchaseIntentResult?
        if (emitter.isDisposed) return

        val returnCode = purchaseIntentResult?.returnCode
        // Either a null result or any code other than success counts as a failed start.
        if (purchaseIntentResult == null || returnCode != Status.SUCCESS.statusCode) {

            emitter.onError(
                IapException(
                    "Failed to get start purchase. Error code: $result",
                    IapException.Type.FAILED_TO_START_PURCHASE
                )
            )
            return
        }

        val resolution = purchaseIntentResult.status
        // Without a resolution there is nothing to launch for the purchase, so it counts as a
        // failure.
        if (!resolution.hasResolution()) {
            emitter.onError(
                IapException(
                    "Failed to get start purchase. There was no resolution for status intent thing",
                    IapException.Type.FAILED_TO_START_PURCHASE
                )
            )
            return
        }

        emitter.onSuccess(resolution)
    }
}
