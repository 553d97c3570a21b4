/*
 * Two captcha kinds, each carrying its string form in type.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class CaptchaServiceTypeNative(
    val type: String,
) {
    TextImage("textImage"),

    HCaptcha("hCaptcha"),
}
