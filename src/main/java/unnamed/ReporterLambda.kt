package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Kind 23: reports one purchase to the account server through the reporter's UcpClient. The
 * answer comes back in UcpClient.onPurchaseReported, which stores the reported SKU and time in
 * the reporter's preferences and completes every pending request; a request leaves the
 * client's list once its single ends.
 */
class ReporterLambda(
    val reporter: DeviceDataCollector,
    val kind: Int
) : Function<PurchaseDetails, SingleSource<PurchaseReportResult>> {

    override fun apply(purchase: PurchaseDetails): SingleSource<PurchaseReportResult> {
        val client = reporter.ucpClient
        return Single.create { emitter ->
            val request = SettingsBundle(reporter, purchase, emitter)
            client.purchaseReportListeners.add(request)
            emitter.setCancellable { client.purchaseReportListeners.remove(request) }
            client.reportPurchase(purchase.json, purchase.sku, purchase.orderId, purchase.signature, "", "", "")
        }
    }
}
