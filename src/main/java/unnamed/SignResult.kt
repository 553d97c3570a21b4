/*
 * Bundles a native sign result with optional captcha services, secret-code options, available
 * factors and a credential token; only result is required.
 */
package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

data class SignResult(val result: ResultNative, val captchaServices: List<CaptchaService>? = null,
                      val secretCodeOptions: MykSecretCodeOptions? = null, val availableFactors: Set<Any>? = null,
                      val uisToken: AuthCredentials = AuthCredentials(""))
