/*
 * Bundles several callbacks into one (Any?) -> Any? class: kind picks the branch, and each branch
 * casts self, extra and the argument back to its own types, with tail as a flag. A slot of the
 * wrong type fails with ClassCastException only when invoke runs.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ActionLambda2(
    private val kind: Int,
    private val self: Any?,
    private val tail: Boolean,
    private val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val function = self as (String) -> Unit
                val s = extra as String
                // The cast only checks the argument's type; the function gets extra only when tail
                // is true, and Unit is returned either way.
                p1 as KeyboardActionScope
                if (tail) {
                    function(s)
                }
                Unit
            }
            1 -> {
                val repository = self as PurchaseRepositoryImpl
                val s = extra as String
                val activity = p1 as Activity
                // Builds a SourceObservable over two sources: this action for the string and
                // activity, combined with the billing client's subject mapped through a function
                // capturing tail, plus a DialogEventHandler; billingClient must be a
                // BillingClientImpl.
                val action = RepositoryAction(repository, 6, s, activity)
                val actionSource = ActionSource(action, 2)
                val subject = (repository.billingClient as BillingClientImpl).subject
                val wrapper = ObservableWrapper(subject)
                val function = MultiActionFunction2(repository, tail, 3)
                val adapter = FunctionAdapter(function, 13)
                val sources = arrayOf<Source>(
                    Sources.combine(actionSource, FlowableSource(wrapper, adapter, 3), GestureAdapter(14)),
                    DialogEventHandler(repository),
                )
                SourceObservable(sources, 3)
            }
            // Kinds 2, 3 and every other value pass the slots and argument to library helpers and
            // return their result.
            2 -> PagerKt.ᒽ(
                tail,
                self as PagerState,
                extra as LaunchScope,
                p1 as SemanticsPropertyReceiver,
            )
            3 -> SearchBarDefaults.ᵗ(
                tail,
                self as LaunchScope,
                extra as SearchBarState,
                p1 as FocusState,
            )
            else -> SegmentedButtonKt.ᐡ(
                self as State<*>,
                tail,
                extra as Placeable,
                p1 as Placeable.PlacementScope,
            )
        }
    }

    /**
     * Fixes kind at 1, e.g. ActionLambda2(repo, "id", true) stores repo as self and "id" as extra.
     */
    public constructor(repository: PurchaseRepositoryImpl, s: String, tail: Boolean) : this(
        1,
        repository,
        tail,
        s
    ) {
    }

    public constructor(
        state: State<*>,
        tail: Boolean,
        placeable: Placeable,
    ) : this(
        4,
        state,
        tail,
        placeable
    ) {
    }
}
