/*
 * Shows a list of prebuilt views as cards in a RecyclerView, each inside a FrameLayout holder. The
 * card width is worked out once, on the first onCreateViewHolder. On phones it is 90% of the
 * smaller display side. On tablets it is 90% of the parent width, capped at 450dp.
 * onBindViewHolder then sizes each holder to that width and 180dp tall, adds 8dp outer margins at
 * the list ends (mirrored for RTL), and moves the item view into the holder. items must be set
 * before use, because getItemCount dereferences it with !!.
 */
package unnamed

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class CardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set after the first holder is created so the width is measured only once; later changes in
     * parent width are not picked up.
     */
    var initialized = false
    var itemWidth = 0

    var items: List<View>? = null

    /**
     * Throws NullPointerException if items has not been assigned yet.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        val view = items!![position]
        val layoutParams = RecyclerView.LayoutParams(itemWidth, DisplayUtils.dpToPx(180).toInt())
        var leftMargin = 0
        var rightMargin = 0
        // A single card is both the first and the last one and gets both outer margins
        if (position == 0) {
            if (isRtl(viewHolder.layout.context)) {
                rightMargin = DisplayUtils.dpToPx(8).toInt()
            } else {
                leftMargin = DisplayUtils.dpToPx(8).toInt()
            }
        }

        if (position == items!!.size - 1) {
            if (isRtl(viewHolder.layout.context)) {
                leftMargin = DisplayUtils.dpToPx(8).toInt()
            } else {
                rightMargin = DisplayUtils.dpToPx(8).toInt()
            }
        }

        layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
        // A view can have only one parent, so it is detached from the holder that showed it
        // before; otherwise addView would throw IllegalStateException.
        val parent = view.parent as? ViewGroup
        parent?.removeView(view)
        viewHolder.layout.layoutParams = layoutParams
        viewHolder.layout.removeAllViews()
        viewHolder.layout.addView(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!initialized) {
            val display = Point()
            FlowAndErrorUtils.getDisplaySize(parent.context, display)
            // Example: a 1080x2340 display gives min 1080, so itemWidth = round(972.0) = 972 px.
            val width: Int = Math.min(display.x, display.y)
            itemWidth = MathUtils.roundToInt(width * 0.9f)
            if (AppUtils2.isTablet2(parent.context)) {
                // Example: a 1200 px wide parent gives 1080 px, used only if it is below 450dp
                // converted to px.
                itemWidth = Math.min((parent.width * 0.9f).toInt(), DisplayUtils.dpToPx(450).toInt())
            }
            initialized = true
        }

        val layout = FrameLayout(parent.context)
        // onBindViewHolder replaces these params with the computed width and margins.
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CardViewHolder(layout)
    }
}
