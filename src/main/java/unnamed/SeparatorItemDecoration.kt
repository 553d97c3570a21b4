/*
 * Decorates a RecyclerView list by reserving a divider-thick gap under each item and, when start
 * insets are enabled, indenting items on both sides by 15% of the list width. getItemOffsets sizes
 * that space, adding extra bottom padding after the last item when insets are off. onDraw then
 * walks the visible BaseItemViewHolder children, drawing a line in each gap except after an
 * adapter's last item. With flag bit 2 set, it paints a background over expanded items instead of
 * a line.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration shows gap between list items
 */
class SeparatorItemDecoration(
    private val context: Context,
    flags: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Only bit 2 matters, so flags 3 enables highlighting and flags 1 does not.
     */
    private val highlightExpanded = (flags and 2) != 0

    private val drawEnabled = true

    /**
     * The thickness is 1 dp converted to pixels and truncated to an integer, so it can round down
     * on low-density screens.
     */
    private val dividerParams: DividerParams =
        DividerParams(
            ContextCompat.getColor(context, R.color.divider),
            DIVIDER_THICKNESS_DP.dpToPx().toInt()
        )

    private val dividerHeight =
        context.resources.getDimensionPixelSize(R.dimen.item_list_separator_height)

    /**
     * The extra space below the last item equals one separator height.
     */
    private val lastItemPadding = dividerHeight

    private val insetFraction = 0.15f

    private val bounds = Rect()

    /**
     * Evaluated once on first use, so a later change of orientation or screen class does not
     * update it while this decoration lives.
     */
    private val startInsetEnabled = lazy {
        (context.isMobileOrientation && !context.isLargeScreen).not()
    }

    private val dividerPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dividerParams.color
            strokeWidth = dividerParams.thickness.toFloat()
        }

    /**
     * The base alpha is captured before onDraw starts overwriting the paint's alpha, so each fade
     * scales from the original value and not from the last item drawn.
     */
    private val dividerAlpha = dividerPaint.alpha

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.highlighted_background_color_record)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)

        if (holder == null) {
            outRect.set(0, 0, 0, dividerParams.thickness)

            return
        }

        val adapter = parent.adapter

        if (adapter == null) {
            val inset = getStartInset(parent, holder)

            outRect.set(inset, 0, inset, dividerParams.thickness)

        } else {
            val inset =
                getStartInset(parent, holder)
            // The first and middle cases set the same rectangle; only the last differs. With
            // itemCount 1, position 0 matches the first branch, so a single item gets no extra
            // last-item padding.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    // First item
                    outRect.set(inset, 0, inset, dividerParams.thickness)
                }

                // With thickness 3 px and separator height 48 px and insets disabled, the bottom
                // becomes 51; with insets enabled it stays 3.
                adapter.itemCount - 1 ->
                    // Last item
                    outRect.set(
                        inset,
                        0,
                        inset,
                        dividerParams.thickness + if (startInsetEnabled.value) 0 else lastItemPadding
                    )

                else -> outRect.set(inset, 0, inset, dividerParams.thickness)
            }
        }
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        if (!drawEnabled) return

        for (child in recyclerView.children.map { recyclerView.getChildViewHolder(it) }
            .filterIsInstance<BaseItemViewHolder>()) {

            val itemView = child.itemView
            val box = bounds
            val inset =
                getStartInset(recyclerView, child)

            recyclerView.getDecoratedBoundsWithMargins(itemView, box)
            box.inset(inset, 0)
            // Shifting by translationY keeps the drawing with items that are being animated.
            box.offset(0, Math.round(child.itemView.translationY))

            // Draw background of expanded item
            if (highlightExpanded && (child.currentItem as ExpandableItem?)?.isExpanded() == true) {
                // The highlight covers separator height plus divider thickness from the item's
                // top, not the item's full height.
                canvas.drawRect(
                    box.left.toFloat(),
                    box.top.toFloat(),
                    box.right.toFloat(),
                    dividerHeight + box.top.toFloat() + dividerParams.thickness,
                    highlightPaint
                )
            }

            // Do not draw separators for highlighted items (the expanded ones given a background above)
            if (highlightExpanded && (child.currentItem as ExpandableItem?)?.isExpanded() == true) continue

            val attachedAdapter = child.bindingAdapter ?: continue

            // Only positions 0 to itemCount−2 get a line, so the last item and an unbound holder
            // at −1 are skipped; with 5 items, positions 0 to 3 draw.
            if (child.bindingAdapterPosition !in 0 until attachedAdapter.itemCount - 1) continue

            // The line sits at the top of the bottom gap reserved in getItemOffsets.
            val dividerBottom = (box.bottom - dividerParams.thickness).toFloat()
            // let item animation fade the separator
            dividerPaint.alpha = (child.itemView.alpha * dividerAlpha).toInt()
            // The alpha set just above is the item alpha times the base alpha, so 0.5 × 255 gives
            // 127.
            canvas.drawLine(
                box.left.toFloat(),
                dividerBottom,
                box.right.toFloat(),
                dividerBottom,
                dividerPaint
            )
        }
    }

    /**
     * Returns 0 for holders that are not BaseItemViewHolder or when insets are off; otherwise it
     * returns 15% of the list width, so 1000 px gives 150, applied on both left and right.
     */
    fun getStartInset(
        parent: RecyclerView,
        holder: RecyclerView.ViewHolder
    ): Int {
        if (holder !is BaseItemViewHolder || !startInsetEnabled.value) return 0

        val totalWidth = parent.width

        return (insetFraction * totalWidth).toInt()
    }

    private companion object {
        private const val DIVIDER_THICKNESS_DP = 1
    }
}
