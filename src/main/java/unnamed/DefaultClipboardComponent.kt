/*
 * Connects a clipboard screen to a store kept in the instance keeper. The screen passes the clip
 * it read to onCopy, which sends it to the store as a ClipDataReceived intent. A binder scoped to
 * the lifecycle carries results out through output.
 */
package unnamed

import android.content.ClipData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.dorrarex.platform.components.myk.auth.clipboard.component.ClipboardBinder

class DefaultClipboardComponent internal constructor(
  componentContext: ComponentContext,
  internal val storeFactory: () -> Marker,
  /** Receives each clipboard result (ClipboardBinder forwards the store's output here). */
  internal val output: (ResultReceived2) -> Unit,
) : ClipboardComponent, ComponentContext by (componentContext) {

  internal val store = instanceKeeper.getStore(Marker::class, storeFactory)

  init {
      // The binder starts at create and stops at destroy. The store property is declared above
      // this block, so it is already set when ClipboardBinder receives this.
      bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY, builder =
          ClipboardBinder(component = this))
  }


  /** Hands the clip the screen read to the store (MykClipboardExecutor checks it). */
  fun onCopy(clipData: ClipData?) {
    store.accept(ClipDataReceived(clipData))
  }

  @Composable
  override fun Render(modifier: Modifier) {
    MykClipboardScreen(this, modifier)
  }
}
