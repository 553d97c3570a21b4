// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector that keeps the first emitted element, then stops collection.
 */
class FirstElementCollector(
  private val elementRef: Ref.ObjectRef<Any?>
) : ElementCollector {
  override fun emit(element: Any?, continuation: Continuation2): Any? {
    elementRef.element = element
    // Passing this as owner lets the collecting code recognize its own abort after exactly one
    // element.
    throw AbortFlowException(this)
  }
}
