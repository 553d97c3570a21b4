/*
 * Sorts autofill hint strings into password, email, phone, username or an ignored marker, using
 * literal substring regexes, resource word lists and synonym lists. classify lowercases the hint
 * and, if asked, checks isIgnored first. It then tries password, email, phone and login in that
 * order and returns the first matching Android autofill hint constant, or null. isIgnored itself
 * calls the email, phone and password checks, so ignore resource lists apply only to fields that
 * fit none of those. The regexes are built lazily on first use and then reused.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.shared.utils.isMatchingAnyFromResource
import java.util.Locale
import java.util.regex.Pattern

class AutofillFieldClassifier3(
    val context: Context,
    private val synonymMatcher: SynonymMatcher
) {
    private val loginIdPattern by lazy {
        // Pattern.quote makes each word literal, so alternatives act as plain substrings:
        // "username" and "userlogin" both match.
        Regex("${Pattern.quote("login")}|${Pattern.quote("user")}", RegexOption.IGNORE_CASE)
    }

    private val phonePattern by lazy {
        Regex("${Pattern.quote("phone")}|${Pattern.quote("tel")}", RegexOption.IGNORE_CASE)
    }

    private val emailPattern by lazy {
        // The hyphen and underscore forms catch hints such as "e-mail" and "e_mail" as substrings.
        Regex("${Pattern.quote("mail")}|${Pattern.quote("e-m")}|${Pattern.quote("e_m")}", RegexOption.IGNORE_CASE)
    }

    private val ignoreIdPattern by lazy {
        // A hit here wins outright. For example "securityCode" or "search_query" is ignored before
        // any other check runs.
        Regex("${Pattern.quote("ignore")}|" +
                Pattern.quote("privatekey") +
                "|${Pattern.quote("private_key")}|${Pattern.quote("search")}|" +
                Pattern.quote("security"), RegexOption.IGNORE_CASE)
    }

    fun isPassword(fieldValue: String?): Boolean {
        // Null or empty values never count as passwords. isEmail and isPhone take non-null strings
        // instead.
        if (fieldValue.isNullOrEmpty()) {
            return false
        }
        return context.resources.isMatchingAnyFromResource(fieldValue, R.array.faf_autofill_password_id_variants_no_translate)
                || synonymMatcher.isMatchingSynonym(fieldValue, R.array.faf_password_synonyms)
    }

    fun isEmail(fieldValue: String): Boolean {
        return emailPattern.containsMatchIn(fieldValue)
                || synonymMatcher.isMatchingSynonym(fieldValue, R.array.faf_email_synonyms)
    }

    fun isPhone(fieldValue: String): Boolean {
        return phonePattern.containsMatchIn(fieldValue)
                || synonymMatcher.isMatchingSynonym(fieldValue, R.array.faf_phone_synonyms)
    }

    fun isIgnored(fieldValue: String): Boolean {
        // Unlike the resource lists below, this pattern ignores even fields that would classify as
        // email, phone or password.
        if (ignoreIdPattern.containsMatchIn(fieldValue)) {
            return true
        } else {
            // Email, phone and password fields are never treated as ignored
            if (!isEmail(fieldValue) && !isPhone(fieldValue) && !isPassword(fieldValue)) {
                // The two ignore resource lists are consulted only here, once email, phone and
                // password have been ruled out.
                if (context.resources.isMatchingAnyFromResource(fieldValue, R.array.faf_autofill_ignore_variants_no_translate)) {
                    return true
                }
                if (context.resources.isMatchingAnyFromResource(fieldValue, R.array.faf_autofill_ignore_id_variants_no_translate)) {
                    return true
                }
            }
            return false
        }
    }

    fun classify(hintString: String?, checkIgnoredFields: Boolean): String? {
        if (hintString.isNullOrBlank()) return null
        // Lowercasing uses the default locale. The regexes ignore case anyway, but resource and
        // synonym matches receive the lowered text.
        val lowerCaseHintString = hintString.lowercase(Locale.getDefault())
        // With checkIgnoredFields false, ignore words are skipped, so "search_email" classifies as
        // an email address through "mail".
        if (checkIgnoredFields && isIgnored(lowerCaseHintString)) {
            return "IGNORED_FIELD"
        }
        if (isPassword(lowerCaseHintString)) {
            return View.AUTOFILL_HINT_PASSWORD
        }
        if (isEmail(lowerCaseHintString)) {
            return View.AUTOFILL_HINT_EMAIL_ADDRESS
        }
        if (isPhone(lowerCaseHintString)) {
            return View.AUTOFILL_HINT_PHONE
        }
        if (lowerCaseHintString.isNullOrEmpty()) {
            return null
        }
        // Username is the last resort. For example "user_id" matches "user" here if the password,
        // email and phone checks all fail.
        return if (loginIdPattern.containsMatchIn(lowerCaseHintString) ||
                context.resources.isMatchingAnyFromResource(lowerCaseHintString, R.array.faf_autofill_login_id_variants_no_translate)
        ) {
            View.AUTOFILL_HINT_USERNAME
        } else {
            null
        }
    }
}
