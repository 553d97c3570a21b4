package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootArgumentsFactory
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment
import org.kodein.di.instance

/**
 * Composable content that shows [child] through the stack's child [content].
 */
internal fun stackChildContent(
    content: @Composable (StackChild) -> Unit,
    child: StackChild,
): @Composable () -> Unit = {
    content(child)
}

/**
 * Composable content of [MykRootFragment]. Resolves the root component from the fragment's DI,
 * with arguments built from [state] and [fragment], and shows it inside [ScreenContainer].
 */
internal fun mykRootContent(
    state: MykRootState,
    fragment: MykRootFragment,
): @Composable () -> Unit = {
    val di = fragment.di
    val arguments = remember(state, fragment) { MykRootArgumentsFactory(state, fragment) }
    val component: MykRootComponent by di.instance(fArg = arguments)
    ScreenContainer(null, null, null, null, false) {
        // The component is delegated from the fragment's DI with arguments that remember keeps for
        // the same state and fragment, so recomposition reuses one arguments object.
        MykRootScreen(component)
    }
}
