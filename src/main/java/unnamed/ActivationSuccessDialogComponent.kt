/*
 * Backs the activation-success dialog: it keeps one store, exposes it through storeToCoroutineFlow
 * for ActivationSuccessDialogContent, and leaves dismissal to the caller's onDismiss.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialogContent

class ActivationSuccessDialogComponent(
  private val storeFactory: () -> ScopeMarker,
  componentContext: ComponentContext,
  internal val onDismiss: () -> Unit,
) : BaseComponent(), ComposeComponent, ComponentContext by (componentContext) {

  /**
   * getStore calls storeFactory only when the instance keeper holds no store under
   * ScopeMarker::class. Otherwise it returns the kept one.
   */
  internal val store = instanceKeeper.getStore(ScopeMarker::class, storeFactory).storeToCoroutineFlow()

  @Composable
  override fun Render(modifier: Modifier) { ActivationSuccessDialogContent(this) }
}
