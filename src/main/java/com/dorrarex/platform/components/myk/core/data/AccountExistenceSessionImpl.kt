/*
 * Checks whether an account exists and returns the native answers as domain results. The check can
 * run with or without a captcha solution, and the captcha can be renewed. Each method constructs
 * its own AccountExistenceSessionNative, so this class keeps no session object between calls. Its
 * only state is the captcha service type mapper.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import unnamed.AccountExistenceResult
import unnamed.CaptchaServiceTypeMapper
import unnamed.toDomain

internal class AccountExistenceSessionImpl(
    private val captchaServiceTypeMapper: CaptchaServiceTypeMapper,
) {
    suspend fun checkAccountExistence(accountId: String): AccountExistenceResult {
        return AccountExistenceSessionNative().checkAccountExistence(accountId).run {
            // The status is null whenever the native status is null, and the raw result is passed
            // on unchanged.
            AccountExistenceResult(
                status = accountExistenceStatus?.toDomain(),
                result = result,
            )
        }
    }

    suspend fun checkAccountExistenceWithCaptcha(
        accountId: String,
        captchaSolution: String,
        serviceType: CaptchaServiceType,
    ): AccountExistenceResult {
        // The domain captcha service type is converted to its native form before the call.
        return AccountExistenceSessionNative().checkAccountExistenceWithCaptcha(
            accountId = accountId,
            captchaSolution = captchaSolution,
            serviceType = captchaServiceTypeMapper.toNative(serviceType),
        ).run {
            AccountExistenceResult(
                status = accountExistenceStatus?.toDomain(),
                result = result,
            )
        }
    }

    suspend fun renewCaptcha(): Result<Unit> {
        return AccountExistenceSessionNative().renewCaptcha().toResult()
    }
}
