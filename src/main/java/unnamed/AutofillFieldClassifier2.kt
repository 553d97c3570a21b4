/*
 * Classifies a field's text into an autofill field type string by testing its lower-cased form
 * against resource-backed synonym lists in a fixed order: ignore lists, then password, username,
 * e-mail and phone, returning null when nothing matches. Earlier checks win, so text that matches
 * both login and e-mail synonyms yields "username".
 */
package unnamed

import android.content.Context

import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints.TextHeuristicsIdRegex
import com.dorrarex.passwordmanager.shared.utils.isMatchingAnyFromResource

import java.util.Locale

import kotlin.text.Regex

class AutofillFieldClassifier2(private val context: Context, private val synonymMatcher: SynonymMatcher){
    /**
     * Built on first use, so a call that returns at the ignore or password checks never
     * initializes the regex.
     */
    private val regexLazy: Lazy<Regex> = lazy(TextHeuristicsIdRegex)
    fun detectFieldType(textRepresentation: String?): String? {
        if (textRepresentation.isNullOrBlank()) {
            return null
        }

        // Every later check sees this lower-cased copy, never the raw text.
        val standardizedInput = textRepresentation.lowercase(Locale.getDefault())

        // Fields that look like e-mail or password fields are never ignored
        if (!matchesResource(synonymMatcher, standardizedInput, R.array.faf_email_synonyms) &&
            !matchesResource(synonymMatcher, standardizedInput, R.array.faf_password_synonyms)) {
            if (context.resources.isMatchingAnyFromResource(standardizedInput, R.array.faf_autofill_ignore_variants_no_translate) ||
                matchesResource(synonymMatcher, standardizedInput, R.array.faf_autofill_ignore_list)) {
                return "IGNORED_FIELD"
            }
        }

        if (matchesResource(synonymMatcher, standardizedInput, R.array.faf_password_synonyms)) {
            return "password"
        }

        // Reached only when no password synonym matched, and checked before e-mail and phone.
        if ((regexLazy.value.containsMatchIn(standardizedInput) ||
                    matchesResource(synonymMatcher, standardizedInput, R.array.faf_login_synonyms) ||
                    matchesResource(synonymMatcher, standardizedInput, R.array.faf_login_actions_synonyms))) {
            return "username"
        }

        if (matchesResource(synonymMatcher, standardizedInput, R.array.faf_email_synonyms)) {
            return "emailAddress"
        }

        if (matchesResource(synonymMatcher, standardizedInput, R.array.faf_phone_synonyms)) {
            return "phone"
        }

        return null
    }
}
