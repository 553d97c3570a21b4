// Stand-in for the cloud account service behind the W/myk natives (libnative and the account
// server): a plain sign-in service on this machine. It knows no account until one is created
// through sign-up, keeps the e-mail and password of each account it created, and hands out a new
// token for each accepted sign-in. An account may have a second factor: its secret codes are
// "sent" into sentCodes (the owner's inbox). After a wrong password the account asks for a text
// captcha; the text of the last picture drawn stands in captchaShown. An account made through the
// single sign-on belongs to the identity that the UIS token names (its provider and user, as the UIS
// stand-in signed it): the token's e-mail, or the identity itself, is its name, and a later token
// naming that identity finds it. An account can be deleted, as its owner deletes it on the
// portal (delete): the connect stand-in then tells the devices signed in with it at once. Used by
// the shadows beside it.
package com.dorrarex.platform.wrappers.myk.core.session

import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.UisServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonPrimitive

object CloudAccountBook {

    private val passwords = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** Token -> e-mail of the account it was issued to. */
    val tokens = ConcurrentHashMap<String, String>()

    /** Identity ("provider/user") -> e-mail of the account made for it. */
    private val identities = ConcurrentHashMap<String, String>()

    /** E-mails whose sign-in asks a secret code. */
    val secondFactor: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** E-mail -> the last secret code sent to its owner. */
    val sentCodes = ConcurrentHashMap<String, String>()

    /** E-mails that must solve a captcha before their password is checked again. */
    val captchaDue: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The text of the last captcha picture drawn. */
    @Volatile var captchaShown: String? = null

    /** False when an account with this e-mail already exists. */
    fun create(email: String, password: String): Boolean = passwords.putIfAbsent(email, password) == null

    /** A new token when the e-mail and password match an account, else null. */
    fun signIn(email: String, password: String): String? =
        if (accepts(email, password)) issue(email) else null

    fun accepts(email: String, password: String): Boolean = password.isNotEmpty() && passwords[email] == password

    fun exists(email: String): Boolean = passwords.containsKey(email)

    /** Told the e-mail of each deleted account. */
    val deletionListeners: MutableSet<(String) -> Unit> = ConcurrentHashMap.newKeySet()

    /** Deletes the account as the portal does: it signs in no more, its tokens are void, and the listeners are told. */
    fun delete(email: String) {
        passwords.remove(email)
        tokens.values.removeAll(setOf(email))
        identities.values.removeAll(setOf(email))
        secondFactor.remove(email)
        sentCodes.remove(email)
        captchaDue.remove(email)
        deletionListeners.forEach { it(email) }
    }

    /** The identity a UIS token names (as the sign-on hands it on, maybe "KlUisTokenJwt:" first) and its account's name, or null. */
    private fun identity(uisToken: String): Pair<String, String>? =
        UisServer.claims(uisToken.removePrefix("KlUisTokenJwt:"))?.let { claims ->
            val id = (claims["idp"] as JsonPrimitive).content + "/" + (claims["sub"] as JsonPrimitive).content
            id to ((claims["email"] as? JsonPrimitive)?.content ?: id)
        }

    /** The e-mail of the account that the identity a UIS token names holds, or null. */
    fun accountOf(uisToken: String): String? = identity(uisToken)?.let { identities[it.first] }

    /** Makes the account for the identity a UIS token names (no password: it signs in through its provider); its e-mail, or null. */
    fun createFor(uisToken: String): String? = identity(uisToken)?.let { (id, email) ->
        passwords.putIfAbsent(email, "")
        identities.putIfAbsent(id, email) ?: email
    }

    fun issue(email: String): String = UUID.randomUUID().toString().also { tokens[it] = email }

    /** Sends a new six-digit secret code to the account's owner. */
    fun sendCode(email: String): String = "%06d".format(random.nextInt(1_000_000)).also { sentCodes[email] = it }

    /** A new captcha text of five letters. */
    /** A captcha's text drawn dark on light, as a PNG. */
    fun picture(text: String): ByteArray {
        val image = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 120, 40)
            color = Color.DARK_GRAY
            drawString(text, 30, 25)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun newCaptcha(): String = (1..5).map { 'A' + random.nextInt(26) }.joinToString("").also { captchaShown = it }
}
