/*
 * Bridges a native regions callback into a suspended coroutine: handleResult maps the native
 * result to a domain result and resumes the stored continuation with it. It always resumes with
 * Result.success, so failures travel as a RegionErrorResult value rather than as an exception. A
 * Continuation can be resumed only once, so handleResult must be called at most once per instance.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykLocaleStatus
import com.dorrarex.platform.components.myk.core.domain.models.MykRegionErrorType
import com.dorrarex.platform.wrappers.myk.core.models.MykLocaleNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation as ResultContinuation

class RegionsResponseMapper(
    private val continuation: ResultContinuation<Result<RegionWrapper>>
) {
    fun handleResult(result: RegionsResult) {
        Logger.d("requestAvailableRegions native: $result")
        val regionsResult = when (result) {
            is RegionsError -> {
                val error = result.resultNative
                // Connection errors become NoConnectionError before any code mapping; other errors
                // keep their native code and get a coarse type, for example TooManyRequests maps
                // to MykRegionErrorType.TooManyRequests while any unlisted code becomes Other.
                val type = if (HelperUtils.isConnectionError(error)) {
                    NoConnectionError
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
                RegionErrorResult(type)
            }
            is RegionsSuccess -> {
                // Regions and their locales are built as ArrayLists, and the status mapping covers
                // all three native statuses without an else branch.
                val regions = result.regions.mapTo(ArrayList()) { region ->
                    MykRegion(
                        countryCode = region.countryCode,
                        locales = region.localeInfos.mapTo(ArrayList()) { info ->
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
                AvailableRegionsLoaded(regions)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        continuation.resume(Result.success(regionsResult))
    }
}
