package unnamed

/**
 * The sub-info click of a passkey row (ItemDetailsViewHolder, ClickDispatcher3 kind 21): the view
 * model looks the entity up and, for a passkey, opens it in the browser (MainScreenAction kind 0).
 */
class SubInfoClicked(item: EntryItem) : ItemAction(item)
