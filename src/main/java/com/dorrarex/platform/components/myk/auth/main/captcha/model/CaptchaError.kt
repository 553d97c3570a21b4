/*
 * Kinds of inline captcha error that the executor puts into store state.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.model

enum class CaptchaError { CannotVerify, CodeIncorrect }
