/*
 * Bundles three CheckResult values into one value-compared data object.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl.CheckResult

data class RemoteFlags(
    val cryptoInfoEnabledResult: CheckResult,
    val otpFreeResult: CheckResult,
    val systemRateUsResult: CheckResult
)
