/*
 * Bridges an AndroidX lifecycle to Essenty lifecycle callbacks by forwarding each AndroidX event,
 * without its owner, to the matching delegate method. On destroy, the delegate is notified first
 * and the extra onDestroy callback runs afterwards.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.Lifecycle

internal class DelegatingLifecycleObserver(
  private val delegate: Lifecycle.Callbacks,
  private val onDestroy: () -> Unit,
) : DefaultLifecycleObserver {

  override fun onCreate(owner: LifecycleOwner) {
    delegate.onCreate()
  }

  override fun onStart(owner: LifecycleOwner) {
    delegate.onStart()
  }

  override fun onResume(owner: LifecycleOwner) {
    delegate.onResume()
  }

  override fun onPause(owner: LifecycleOwner) {
    delegate.onPause()
  }

  override fun onStop(owner: LifecycleOwner) {
    delegate.onStop()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    delegate.onDestroy()
    // This runs only after delegate.onDestroy() returns, so it is skipped if that call throws.
    onDestroy.invoke()
  }
}
