/*
 * Names three distinct cases that a backward exit from the captcha step can report.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

enum class CaptchaBackReason {
    Back,
    EmailAlreadyExists,
    SessionTimeout,
}
