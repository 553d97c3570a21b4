package unnamed

import com.huawei.hms.ml.scan.HmsScan

/** Turns what the camera scanner decoded into the raw result the interactor reads (HmsScanResultMapper). */
interface QrScannerResultMapper {
    fun toScanResult(results: List<HmsScan>): RawScannerResult?
}
