/*
 * Accessibility delegate for a MaterialCalendar that sets the hint text on a view's node info. The
 * hint tells the user which selection mode the toggle will switch to next.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String desc;

        // The hint describes the next action: while the day grid is visible, the toggle leads to
        // year selection, and in any other state it leads back to day selection.
        if (calendar.dayFrame.getVisibility() == View.VISIBLE) {
            desc = calendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            desc = calendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        info.setHintText(desc);
    }
}
