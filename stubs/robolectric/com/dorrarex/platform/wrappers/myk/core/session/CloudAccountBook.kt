// Stand-in for the cloud account service behind the W/myk natives (libnative and the account
// server): a plain sign-in service on this machine. It knows no account until one is created
// through sign-up, keeps the e-mail and password of each account it created, and hands out a new
// token for each accepted sign-in. Used by the session shadows beside it.
package com.dorrarex.platform.wrappers.myk.core.session

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object CloudAccountBook {

    private val passwords = ConcurrentHashMap<String, String>()

    /** Token -> e-mail of the account it was issued to. */
    val tokens = ConcurrentHashMap<String, String>()

    /** False when an account with this e-mail already exists. */
    fun create(email: String, password: String): Boolean = passwords.putIfAbsent(email, password) == null

    /** A new token when the e-mail and password match an account, else null. */
    fun signIn(email: String, password: String): String? =
        if (password.isNotEmpty() && passwords[email] == password) issue(email) else null

    fun issue(email: String): String = UUID.randomUUID().toString().also { tokens[it] = email }
}
