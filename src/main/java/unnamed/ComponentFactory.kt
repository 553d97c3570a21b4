package unnamed

import com.arkivanov.decompose.ComponentContext

/** Builds a component (C) from its context, its args (A) and the callback its outputs (O) go to. */
interface ComponentFactory<A, O, C> {
    fun create(context: ComponentContext, args: A, outCallback: (O) -> Unit): C
}
