package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykLocaleStatus
import com.dorrarex.platform.components.myk.core.domain.models.MykRegionErrorType
import com.dorrarex.platform.wrappers.myk.core.models.MykLocaleNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation as ResultContinuation

/**
 * Native failures are delivered as Result.success wrapping RegionsErrorResult, so the continuation
 * never receives a failed Result.
 */
class RegionsResponseMapper(
    private val continuation: ResultContinuation<Result<RegionsResult>>
) {
    fun handleRequestResult(result: LazyFactory) {
        Logger.d("requestAvailableRegions native: $result")
        val regionsResult = when (result) {
            is NativeError -> {
                val error = result.resultNative
                // Connection errors collapse to ConnectionError; others keep the native code, with
                // three codes mapped by name and the rest to Other.
                val type = if (HelperUtils.isConnectionError(error)) {
                    ConnectionError
                } else {
                    GeneralError3(
                        errorCode = error.code,
                        errorType = when (error) {
                            ResultNative.TooManyRequests -> MykRegionErrorType.TooManyRequests
                            ResultNative.HttpClientCouldntConnect -> MykRegionErrorType.CouldNotConnect
                            ResultNative.HttpClientCouldntResolveHost -> MykRegionErrorType.CouldNotResolveHost
                            else -> MykRegionErrorType.Other
                        },
                    )
                }
                Logger.d("requestAvailableRegions error result: $type")
                RegionsErrorResult(type)
            }
            is RegionsSuccess -> {
                // A region is named by its country code.
                val regions = result.regions.map { region ->
                    MykRegion(
                        countryCode = region.countryCode,
                        locales = region.localeInfos.map { info ->
                            MykLocale(
                                locale = info.locale,
                                status = when (info.statusNative) {
                                    MykLocaleNative.StatusNative.Disallowed -> MykLocaleStatus.Disallowed
                                    MykLocaleNative.StatusNative.AllowedWithRestrictions -> MykLocaleStatus.AllowedWithRestrictions
                                    MykLocaleNative.StatusNative.Allowed -> MykLocaleStatus.Allowed
                                },
                            )
                        },
                    )
                }
                SuccessResult(regions)
            }
        }
        // Resumes once per call; the continuation is resumed on every path.
        continuation.resume(Result.success(regionsResult))
    }
}
