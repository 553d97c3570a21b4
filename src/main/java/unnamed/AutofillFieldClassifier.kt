/*
 * Decides whether a view node acts as a sign-in button, a sign-up button or neither. It does this
 * by matching the node's tags, child texts and attribute values against string-array resources and
 * synonym lists. classifyField runs the checks and relies on isSignInText and isSignUpText, which
 * callers can also use directly. In every check, a text that also matches the social-auth list is
 * dropped, so social login buttons are never classified.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.shared.utils.isMatchingAnyFromResource

internal class AutofillFieldClassifier(
    private val context: Context,
    private val synonymMatcher: SynonymMatcher
) {
    /**
     * Minimum field height in pixels, computed from 48 dp on first access and then cached by the
     * lazy delegate.
     */
    private val lazyValue: Lazy<Int> = lazy { DisplayUtils.dpToPx(48).toInt() }

    /**
     * Veto check: any text that matches the social-auth resource list does not count as either
     * sign-in or sign-up.
     */
    private fun isSocialAuthText(str: String): Boolean {
        return this.context.resources.isMatchingAnyFromResource(
            str,
            R.array.faf_autofill_auth_social_no_translate
        )
    }

    fun classifyField(field: ViewNode): AutofillNodeView? {
        // The size and clickability gate runs before any text matching. For example, a field 30 px
        // tall returns null when the threshold works out to 144 px.
        if (field.height < lazyValue.value || !field.isClickable()) {
            return null
        }

        // A tag counts if its whitespace-collapsed form matches the sign-in action id list and not
        // the social list, or if the raw tag passes isSignInText. Children and attribute values
        // only go through isSignInText, and the || chain stops at the first hit.
        val containsSignInActionId = field.getTags().any { tag ->
            !tag.isNullOrBlank() && run {
                val normalizedId = WhitespaceUtils.collapseWhitespace(tag)
                context.resources.isMatchingAnyFromResource(
                    normalizedId,
                    R.array.faf_autofill_sign_in_action_id_no_translate
                ) && !isSocialAuthText(normalizedId)
            } || isSignInText(tag)
        } || field.getChildrenList().any { child -> isSignInText(child) } ||
            field.getAttributes().values.any { attr -> isSignInText(attr) }

        // Sign-in is decided first, so a field that matches both sign-in and sign-up texts becomes
        // a LoginButton.
        if (containsSignInActionId) {
            return LoginButton(field)
        }

        // Same three-source check, here against the sign-up action synonyms list, and reached only
        // when nothing matched sign-in.
        val containsSignUpActionId = field.getTags().any { tag ->
            !tag.isNullOrBlank() && run {
                val normalizedId = WhitespaceUtils.collapseWhitespace(tag)
                context.resources.isMatchingAnyFromResource(
                    normalizedId,
                    R.array.faf_autofill_sign_up_action_synonyms_no_translate
                ) && !isSocialAuthText(normalizedId)
            } || isSignUpText(tag)
        } || field.getChildrenList().any { child -> isSignUpText(child) } ||
            field.getAttributes().values.any { attr -> isSignUpText(attr) }

        return if (containsSignUpActionId) RegisterButton(field) else null
    }

    /**
     * Null or blank input gives false. Otherwise the raw text must match the sign-in action
     * synonyms or, via synonymMatcher, the button synonyms, and must then miss the social list.
     * Unlike isSignUpText, the text is not whitespace-collapsed first.
     */
    fun isSignInText(str: String?): Boolean {
        if (!str.isNullOrBlank()) {
            if (this.context.resources.isMatchingAnyFromResource(
                    str,
                    R.array.faf_autofill_sign_in_action_synonyms_no_translate
                ) || matchesResource(
                    this.synonymMatcher,
                    str,
                    R.array.faf_autofill_sign_in_button_synonyms
                )
            ) {
                return !isSocialAuthText(str)
            }
        }
        return false
    }

    /**
     * Null or blank input gives false. Otherwise the whitespace-collapsed text must match the
     * sign-up button synonyms through synonymMatcher and must not match the social list.
     */
    fun isSignUpText(str: String?): Boolean {
        return !str.isNullOrBlank() && WhitespaceUtils.collapseWhitespace(str).let { trimmed ->
            matchesResource(this.synonymMatcher, trimmed, R.array.faf_autofill_sign_up_button_synonyms) &&
                    !isSocialAuthText(trimmed)
        }
    }
}
