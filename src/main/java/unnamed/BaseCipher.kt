package unnamed

import java.security.GeneralSecurityException
import javax.crypto.Cipher

/**
 * The cipher of the purchase e-mail a nexway_purchase deep link carries (BaseAppCompatActivity
 * decrypts it with create(false)). Its key is not in the app's code, so no such cipher can be
 * made here: create refuses, and the deep link is handled without the e-mail, as its caller
 * allows (the failure is caught there).
 */
object BaseCipher {
    @JvmStatic
    fun create(encrypt: Boolean): Cipher =
        throw GeneralSecurityException("The purchase e-mail key is not available")
}
