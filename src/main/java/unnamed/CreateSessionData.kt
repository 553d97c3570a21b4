package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.Arrays

class CreateSessionData(
    val result: ResultNative,
    val captchaServices: List<Any?>?
) {

    // Equality and hash only take the result code into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateSessionData
        return result == other.result
    }

    /**
     * Uses only result, matching equals, so equal objects share a hash.
     */
    override fun hashCode(): Int = result.hashCode() * 31

    /**
     * captcha always prints as null because a null array is passed.
     */
    override fun toString(): String =
        "MykCreateSession(result=" + result + ", captchaServices=" + captchaServices +
            ", captcha=" + Arrays.toString(null as ByteArray?) + ")"
}
