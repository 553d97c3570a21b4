/*
 * Auth-method action carrying a new WebState; equality comes from the data class.
 */
package unnamed

data class NewWebStateEvent(private val state: WebState) : AuthMethodAction {
  override fun toString(): String = "NewWebState(state=$state)"
}
