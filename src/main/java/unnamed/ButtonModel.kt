package unnamed

/**
 * The main list's button row under the entries (ItemViewHolder7's add-other row, view type
 * 2131558729): it has no data of its own; its click reaches the view model as ItemFocusAction
 * (ClickDispatcher3 kind 18), which BaseSecureItemsViewModel.openItem matches by equality.
 */
object ButtonModel : TemporaryItem(2131558729) {
    override fun toString(): String = "ButtonModel"
}
