package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A component that draws its own UI: the child stacks and dialog slots of the auth flows render
 * their active child through it.
 */
interface RenderableComponent {
    @Composable
    fun Render(modifier: Modifier)
}
