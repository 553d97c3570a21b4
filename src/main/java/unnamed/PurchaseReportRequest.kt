package unnamed

import io.reactivex.SingleEmitter

/** A purchase report waiting for the account server's answer (UcpClient.onPurchaseReported). */
class PurchaseReportRequest(
    @JvmField val reporter: DeviceDataCollector,
    @JvmField val purchase: PurchaseDetails,
    @JvmField val emitter: SingleEmitter<PurchaseReportResult>
)
