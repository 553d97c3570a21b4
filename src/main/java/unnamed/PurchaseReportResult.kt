package unnamed

/** The account server's answer to a reported purchase (UcpClient.onPurchaseReported). */
class PurchaseReportResult(
    @JvmField val purchaseToken: String,
    @JvmField val productId: String,
    @JvmField val success: Boolean,
    @JvmField val result: Int,
    @JvmField val details: String,
    @JvmField val errorCode: Int
)
