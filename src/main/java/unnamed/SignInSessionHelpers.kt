package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.datetime.Instant

private const val TAG = "SignInSession"

fun logDebug(message: String) = WrappersLogger.logDebug(TAG, message)

fun logInfo(message: String) = WrappersLogger.logInfo(TAG, message)

/** Only these six results count as connection errors. */
fun ResultNative.isConnectionError(): Boolean =
    this == ResultNative.HttpClientCouldntResolveHost || this == ResultNative.HttpClientCouldntConnect ||
        this == ResultNative.RequestFailure || this == ResultNative.ConnectionClosed ||
        this == ResultNative.HttpClientCouldntResolveProxy || this == ResultNative.Timeout

/** Connection errors map to NoErrorState; every other code is kept in InvalidState2. */
fun ResultNative.toAuthResult(): DurationUtils = if (isConnectionError()) NoErrorState else InvalidState2(code)

fun SecretCodeOptions2.toDateRange(): MykSecretCodeOptions = MykSecretCodeOptions(
    maskedNumber = maskedNumber,
    secretCodeLength = secretCodeLength,
    remainedInputCount = remainedInputCount,
    secondsToRenew = 60L,
    expirationTime = Instant.fromEpochMilliseconds(expirationTime),
    renewTime = Instant.fromEpochMilliseconds(renewTime),
)

/**
 * The captcha kinds the service offers, in its order; unknown kinds are skipped. The captcha
 * picture is not kept here yet: callers that show it take it from the session (see the report).
 */
fun toDomainCaptchaServices(captcha: ByteArray?, services: List<CaptchaServiceInternalNative>): List<CaptchaServiceType> =
    services.mapNotNull { service ->
        CaptchaServiceTypeNative.entries.firstOrNull { it.type == service.type }?.let { CaptchaServiceType.entries[it.ordinal] }
    }
