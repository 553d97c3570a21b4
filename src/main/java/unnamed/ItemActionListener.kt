package unnamed

import android.view.View

class ItemActionListener(
    val itemFactory: ItemActionHost,
    val key: DocumentFileItem, val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Kind 0 sends the wrapped item, 1 sends only its id, and any other kind sends a focus
        // action. A null callback ignores the click.
        when (kind) {
            0 -> itemFactory.callback?.invoke(ListenerWrapper(key))
            1 -> itemFactory.callback?.invoke(ItemEvent(key.item.id))
            else -> itemFactory.callback?.invoke(ItemFocusAction(key))
        }
    }
}
