/*
 * Lays out all adapter items at once as rows of itemsPerRow. onLayoutChildren scraps the attached
 * views, then fetches and measures a view for each position and groups the views into rows. It
 * then stacks the rows from y = 0, centring each row horizontally and each child vertically on the
 * row's tallest child.
 */
package com.dorrarex.uikit2.widget.recyclerview.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemList;

public class TableLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Must be positive, since zero makes position % itemsPerRow throw once any item exists. The
     * last row takes the remainder, e.g. 7 items at 3 per row give rows of 3, 3 and 1.
     */
    public final int itemsPerRow;

    public TableLayoutManager(int itemsPerRow) {
        super();
        this.itemsPerRow = itemsPerRow;
        setAutoMeasureEnabled(true);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);

        List<ItemList> rows = new ArrayList<>();
        ItemList itemList = new ItemList();
        for (int position = 0; position < getItemCount(); position++) {
            // Position 0 always opens a row, so the placeholder list created above never gets
            // items.
            if (position % itemsPerRow == 0) {
                itemList = new ItemList();
                rows.add(itemList);
            }

            View child = recycler.getViewForPosition(position);
            addView(child);

            child.getLayoutParams();
            measureChildWithMargins(child, 0, 0);
            itemList.items.add(child);
        }

        int rowStartX;
        int rowStartY = 0;
        for (ItemList list : rows) {
            int maxHeight = 0;
            int maxWidth = 0;
            for (View view : list.items) {
                maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(view));
                maxWidth += getDecoratedMeasuredWidth(view);
            }

            // Center the row horizontally when it is narrower than the layout
            int visibleWidth = getWidth();
            // E.g. a width of 1000 and a row width of 600 give rowStartX 200; a row at least as
            // wide as the layout starts at 0.
            rowStartX = visibleWidth > maxWidth ? ((visibleWidth - maxWidth) / 2) : 0;

            // Children are centred on the tallest child of the row. Integer halving rounds the
            // offset down for odd heights, but each child keeps its full measured height.
            int yCenter = rowStartY + (maxHeight / 2);
            for (View view : list.items) {
                int childHeightHalf = getDecoratedMeasuredHeight(view) / 2;
                int childWidth = getDecoratedMeasuredWidth(view);

                // E.g. maxHeight 101 gives yCenter rowStartY + 50, so a 40-pixel child spans 30 to
                // 70 below rowStartY.
                layoutDecorated(
                        view,
                        rowStartX,
                        yCenter - childHeightHalf,
                        rowStartX + childWidth,
                        yCenter - childHeightHalf + getDecoratedMeasuredHeight(view)
                );

                rowStartX += childWidth;
            }

            // Rows stack with no gap, each as tall as its tallest child.
            rowStartY += maxHeight;
        }
    }
}
