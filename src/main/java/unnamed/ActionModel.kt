package unnamed

/**
 * The main list's action button row (ItemViewHolder7's action row, view type 2131558733): no data
 * of its own; its click (ClickDispatcher3 kind 20) reaches BaseSecureItemsViewModel.openItem, which
 * opens the passkey how-it-works dialog for it.
 */
object ActionModel : TemporaryItem(2131558733) {
    override fun toString(): String = "ActionModel"
}
