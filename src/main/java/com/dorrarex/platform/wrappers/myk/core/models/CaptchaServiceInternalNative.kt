/*
 * Holds a captcha type string and an optional site key, and @Keep preserves the class.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class CaptchaServiceInternalNative(val type: String, val hCaptchaSiteKey: String?)
