/*
 * Resizes a ListView after layout so it fits its widest adapter item, capped at four fifths of the
 * screen width plus a dimension offset. It measures every item once and then writes the width back
 * through the layout params.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ListView

class ListViewWidthAdjuster(
    private val owner: LoginAutofillPopup,
    private val listView: ListView
): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Runs once, since the layout params set below request a new layout that would call this
        // again.
        v.removeOnLayoutChangeListener(this)
        // With no adapter, the width stays unchanged.
        val adapter = listView.adapter ?: return

        val maxWidth = owner.run {
            // On a 1080 px wide screen this gives 864 px, the cap passed to each item as AT_MOST.
            val width = listView.resources.displayMetrics.widthPixels * 4 / 5
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            var maxWidth = 0
            for (i in 0 until adapter.count) {
                // A null convertView makes the adapter inflate a fresh view for each item.
                val listItem = adapter.getView(i, null, listView)

                listItem.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                listItem.measure(widthSpec, heightSpec)

                if (maxWidth < listItem.measuredWidth) {
                    maxWidth = listItem.measuredWidth
                }
            }

            maxWidth
        }
        (listView.layoutParams as ViewGroup.LayoutParams).run {
            // An empty adapter leaves maxWidth at 0, so the width becomes just the offset.
            width = maxWidth + listView.resources.getDimensionPixelSize(R.dimen.plain_autofill_popup_width_offset)
            listView.layoutParams = this
        }
    }
}
