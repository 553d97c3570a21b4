/*
 * Result of an account existence check, with an optional existence status and anonymous state that
 * are both null by default; its codes include captcha and credential failures.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public class MykAccountExistenceResult(
        public val resultCode: ResultCode,
        public val mykAccountExistenceStatus: MykAccountExistenceStatus? = null,
        public val mykAccountAnonymousState: MykAccountAnonymousState? = null
        ) {

    public enum class ResultCode {
        GeneralError,
        BadCredentials,
        CaptchaGeneralError,
        WrongCaptcha,
        NoConnectionError
    }
}
