/*
 * Binds a string argument to a one-argument function whose action caseIndex selects. It can set an
 * AgreementTextView's text, reorder login items by a package match, or filter entities by search
 * text. The input is cast to the type the case expects.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.uikit2.components.common.AgreementTextView

public final class StringBoundFunction(
    public val argument: String,
    public val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val s = argument
        // Any caseIndex other than 0, 2 or 5 ignores the input and returns Unit.
        return when (caseIndex) {
            0 -> {
                (input as AgreementTextView).setContentText(s)
                Unit
            }
            2 -> {
                var list = input as List<*>
                // An empty list is returned unchanged, and neither match helper is called.
                if (!list.isEmpty()) {
                    val matched = AppMatchUtils.filterByPackage(s, list as List<AccountLoginItem>)
                    val unmatched = AppMatchUtils.sortByMatch(list.filter { !(it as AccountLoginItem).isDeletable } as List<AccountListItem>, s, emptySet<String>(), null)
                    // Package-matched items come first, then the sorted non-deletable ones; plain
                    // concatenation does not remove items that appear in both parts.
                    list = matched + unmatched
                }
                list
            }
            5 -> {
                (input as List<*>).filter { (it as Entity).matchesSearch(s) }
            }
            // Case 14 (a predicate on a row's app package name; AccountLoginItem has no app) is
            // built by no class; left out.
            else -> Unit
        }
    }
}
