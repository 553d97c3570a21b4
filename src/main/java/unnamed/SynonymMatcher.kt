package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.shared.utils.isMatchingAnyFromResource

/** The synonym lists (string arrays) that the autofill heuristics match a field's text or id with. */
class SynonymMatcher(private val context: Context) {
    /** True when [text] contains, ignoring case, any entry of the string array [arrayId]. */
    fun isMatchingSynonym(text: String, arrayId: Int): Boolean =
        context.resources.isMatchingAnyFromResource(text, arrayId)
}

fun matchesResource(provider: SynonymMatcher, text: String, arrayId: Int): Boolean =
    provider.isMatchingSynonym(text, arrayId)
