package unnamed

import com.dorrarex.platform.components.common.network.api.httpclient.IllegalHttpHeaderNameException

/**
 * Validator for HTTP header data.
 *
 * Performs simple validation of HTTP header name string.
 *
 * Note: Access method using `HttpHeaderValidator.INSTANCE` or
 * `HttpHeaderValidator::class.objectInstance`.
 */
object HttpHeaderValidator{
    val headerRules = HttpHeaderRules()

    @JvmStatic
    fun validateName(name: String) {
        name.forEachIndexed { index, character ->
            if (character <= ' ' || character in "\"(),/:;<=>?@[\\]{}") {
                throw IllegalHttpHeaderNameException(name, index)
            }
        }
    }
}
