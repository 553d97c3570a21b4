/*
 * Continuation with an empty coroutine context that records its resumption: resumeWith clears
 * completion and stores the whole Result, not its unwrapped value, in result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SuspendContinuation : SealedBase(), Continuation2 {
  var collector: ComposableFunction3? = null
  var unitResult: Unit? = null
  var completion: Continuation2? = null
  var result: Any? = null

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun resumeWith(result: Result<Any?>) {
    this.completion = null
    this.result = result
  }
}
