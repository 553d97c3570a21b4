/*
 * Declares a single collect method that takes a FlowCollector and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface FlowCollectable {
   Object collect(FlowCollector collector, Continuation continuation);
}
