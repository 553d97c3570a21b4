/*
 * Two kinds of captcha service: a text image captcha or hCaptcha.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class CaptchaServiceType {
    TextImage,
    HCaptcha
}
