package unnamed

import io.reactivex.functions.Consumer

/**
 * The end of BaseMainActivity's Huawei purchase report: kind 1 logs the server's answer, kind 2
 * logs the error that ended the report.
 */
class ReportResultLambda(val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        if (kind == 2) {
            Logger.log("purchase report failed", value as Throwable)
        } else {
            val result = value as PurchaseReportResult
            Logger.log("purchase report: success = ${result.success}, result = ${result.result}, error = ${result.errorCode}")
        }
    }
}
