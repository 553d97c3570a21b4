package com.dorrarex.passwordmanager.mainscreen

import unnamed.BaseItemViewHolder
import unnamed.Condition3
import unnamed.DragStartGestureListener
import unnamed.SwitchedFunction02
import unnamed.ShareFragmentObserver

internal class FragmentHolderBinder(
    val fragment: BaseSecureItemListFragment
) : (BaseItemViewHolder) -> Unit {
    override fun invoke(holder: BaseItemViewHolder) {
        holder.onResultListener = ShareFragmentObserver(fragment, 3)
        holder.onItemClick = ItemListActions(fragment.eventHandler)

        // Without a touch helper the listeners are still set but no drag is wired.
        val touchHelper = fragment.itemTouchHelper ?: return
        // The drag gesture is attached only when isSatisfied is true, on the row's clickable header
        // (content): the listener sees the touch first and hands it back to that view's own click.
        if (holder is Condition3 && holder.isSatisfied) {
            DragStartGestureListener(holder.binding3.content, SwitchedFunction02(13, holder, touchHelper))
        }
    }
}
