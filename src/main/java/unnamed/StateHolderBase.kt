/*
 * A TypeHolder fixed to HolderItem that adds no members of its own.
 */
package unnamed

class StateHolderBase : TypeHolder<HolderItem>()
