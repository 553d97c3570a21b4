/*
 * Event that carries a new UpdateInfoProvider as the state to switch to.
 */
package unnamed

data class ChangeState(val state: UpdateInfoProvider) : StateEvent
