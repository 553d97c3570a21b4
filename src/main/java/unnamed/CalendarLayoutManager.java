/*
 * Tells a calendar's RecyclerView how much extra off-screen space to lay out, based on the
 * calendar's current view size.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManagerWrapper {

    public final MaterialCalendar calendar;

    public final int kind;

    public CalendarLayoutManager(MaterialCalendar materialCalendar, Context context, int i, int i2) {
        super(context, i, false);
        this.calendar = materialCalendar;
        this.kind = i2;
    }

    /**
     * Fills both slots of iArr (space before and after) with one full page: the width when kind is
     * 0, otherwise the height. For example, a 1080-pixel-wide view with kind 0 gets {1080, 1080}.
     */
    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] iArr) {
        int i = this.kind;
        MaterialCalendar materialCalendar = this.calendar;
        if (i == 0) {
            iArr[0] = materialCalendar.recyclerView.getWidth();
            iArr[1] = materialCalendar.recyclerView.getWidth();
            return;
        }
        iArr[0] = materialCalendar.recyclerView.getHeight();
        iArr[1] = materialCalendar.recyclerView.getHeight();
    }
}
