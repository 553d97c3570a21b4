/*
 * Holds a single nullable InstanceKey, compared by value as a data class.
 */
package unnamed

internal data class ChildSlot(val child: InstanceKey?)
