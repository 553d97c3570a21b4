/*
 * Forwards each AsyncListDiffer list change, with the previous and current lists, unchanged to an
 * EmptyStateHelper.
 */
package unnamed

import androidx.recyclerview.widget.AsyncListDiffer

class ListDifferListenerAdapter(
    val listener: EmptyStateHelper

) : AsyncListDiffer.ListListener<Any?> {

    override fun onCurrentListChanged(previousList: List<Any?>, currentList: List<Any?>) {
        listener.onCurrentListChanged(previousList, currentList)
    }
}
