package unnamed

import android.view.View

class ItemActionListener(
    val itemFactory: ItemViewHolder9,
    val key: DocumentFileItem, val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Kind 0 sends the wrapped item, 1 sends only its id, and any other kind sends a focus
        // action. A null callback ignores the click.
        when (kind) {
            0 -> itemFactory.onItemClick?.invoke(ListenerWrapper(key))
            1 -> itemFactory.onItemClick?.invoke(ItemEvent(key.data.id))
            else -> itemFactory.onItemClick?.invoke(ItemFocusAction(key))
        }
    }
}
