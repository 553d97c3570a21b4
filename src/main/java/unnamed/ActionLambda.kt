/*
 * Implements a one-argument function whose body is chosen by an integer selector fixed at
 * construction, so one class can stand in for many small lambdas. Each branch casts the argument
 * to the type it expects, so the caller must pair a selector with a matching argument or a
 * ClassCastException is thrown. The branches set autofill content types, dispatch MVIKotlin
 * bootstrapper events, or handle a reselect on the main screen fragment, and each returns Unit.
 */
package unnamed


import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope

import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod

/**
 * Общий класс для однопараметрических лямбд: [selector] выбирает выполняемое тело.
 */
class ActionLambda(private val selector: Int) : (Any?) -> Any? {
    /**
     * Selector values with no branch here reach else and return Unit without reading p1.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            (p1 as SemanticsPropertyReceiver).contentType = ContentType.Password
            Unit
        }
        1 -> {
            (p1 as CoroutineBootstrapperScope<Any>).dispatch(FirstEvent)
            Unit
        }
        2 -> {
            // Only the cast runs here, so the sole effect of a wrong argument type is the
            // exception.
            p1 as String
            Unit
        }
        3 -> {
            (p1 as SemanticsPropertyReceiver).contentType = ContentType.EmailAddress
            Unit
        }
        4 -> {
            p1 as AuthMethod
            Unit
        }
        5 -> {
            val scope = p1 as CoroutineBootstrapperScope<Any>
            // StartEvent is always dispatched before StopEvent within the same call.
            scope.dispatch(StartEvent)
            scope.dispatch(StopEvent)
            Unit
        }
        // Selectors 6 to 28 forward the cast argument to a static function. Any other selector,
        // including a negative one, falls into else and casts p1 to SemanticsPropertyReceiver.
        // Прокрутка списка к началу либо передача намерения во VM
        23 -> {
            val fragment = p1 as MainScreenFragment
            // The state is cast as nullable; a null state makes the whole branch a no-op.
            val state = fragment.viewModel().currentState() as MainScreenState?
            if (state != null) {
                val content = state.content
                // Scrolling is handled only for the All section with real content; any other
                // section, or placeholder content, sends ReselectIntent to the view model instead.
                if (content.section == ItemSection.All && content !is PlaceholderMainScreenContent) {
                    val binding = fragment.binding
                    // With no binding or an empty list, nothing happens, not even the intent.
                    if (binding != null && binding.recyclerView().childCount != 0) {
                        // The cast assumes a LinearLayoutManager; any other layout manager throws.
                        val layoutManager = binding.recyclerView().layoutManager as LinearLayoutManager
                        // When the list is not at the top, it scrolls smoothly to position 0 and
                        // passes a FragmentAction built on this fragment.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            RecyclerViewScroller.smoothScrollTo(
                                binding.recyclerView(), 0, 0, false, FragmentAction(fragment, 7), 14
                            )
                        } else {
                            // When the first item is already fully visible, the reselect goes
                            // straight to the fragment with the current content data.
                            MainScreenFragment.handleReselect(fragment, content.data)
                        }
                    }
                } else {
                    fragment.viewModel().accept(ReselectIntent)
                }
            }
            Unit
        }
        // R8's merged library branches are dropped; other values do nothing.
        else -> Unit
    }
}
