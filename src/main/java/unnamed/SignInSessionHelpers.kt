package unnamed

import android.graphics.BitmapFactory
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountExistenceStatusNative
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
 * The captchas the service offers, in its order; unknown kinds are skipped. The text picture is
 * the captcha that came with the session, when there is one.
 */
fun toDomainCaptchaServices(captcha: ByteArray?, services: List<CaptchaServiceInternalNative>): List<CaptchaService> =
    services.mapNotNull { service ->
        when (service.type) {
            CaptchaServiceTypeNative.HCaptcha.type -> HCaptchaService(service.hCaptchaSiteKey.orEmpty())
            CaptchaServiceTypeNative.TextImage.type ->
                TextImageCaptchaService(captcha?.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            else -> null
        }
    }

fun MykAccountExistenceStatusNative.toDomainStatus(): MykAccountExistenceStatus = MykAccountExistenceStatus.entries[ordinal]
