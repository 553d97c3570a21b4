package unnamed

data class NewWebStateEvent(private val state: SsoState) : AuthMethodAction {
  /**
   * Prints as NewWebState instead of the generated data-class form.
   */
  override fun toString(): String = "NewWebState(state=$state)"
}
