/*
 * Wraps a content factory so each child renders inside its own saveable state scope, keyed by a
 * cache key built from that child.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class ChildrenStackContent(
    private val saveableStateHolder: SaveableStateHolder,
    private val contentFactory: @Composable (StatefulKey) -> Unit
) : @Composable (child: StatefulKey) -> Unit {
    @Composable
    override fun invoke(child: StatefulKey) {
        val key = UiUtils.buildCacheKey(child)
        // State is saved and restored by key, so two children producing the same cache key share
        // one state.
        saveableStateHolder.SaveableStateProvider(key = key) {
            contentFactory(child)
        }
    }
}
