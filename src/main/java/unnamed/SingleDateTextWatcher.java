/*
 * Connects a date text field to a SingleDateSelector. The parent watcher parses the typed text and
 * calls back here. A valid date, or null, replaces or clears the selection, clears the selector's
 * error and reports the new selection. An invalid date copies the layout's current error onto the
 * selector and reports an incomplete selection.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends DateFormatTextWatcher {

    public final com.google.android.material.datepicker.SingleDateSelector selector;

    public final OnSelectionChangedListener listener;

    public final TextInputLayout errorLayout;

    public SingleDateTextWatcher(SingleDateSelector selector, String textInputFormat,
            SimpleDateFormat singleDateFormat,
            TextInputLayout textInputLayout, CalendarConstraints constraints,
            OnSelectionChangedListener listener, TextInputLayout errorLayout) {
        super(textInputFormat, singleDateFormat, textInputLayout, constraints);
        this.selector = selector;
        this.listener = listener;
        this.errorLayout = errorLayout;
    }

    @Override
    public final void onInvalidDate() {
        // Copies whatever error errorLayout holds at this moment, which may be null.
        selector.error = errorLayout.getError();
        listener.onIncompleteSelectionChanged();
    }

    @Override
    public final void onValidDate(Long date) {
        // A null date clears the selection rather than selecting. The listener then gets whatever
        // getSelection returns after that change.
        if (date == null) {
            selector.clearSelection();
        } else {
            selector.select(date);
        }
        selector.error = null;
        listener.onSelectionChanged(selector.getSelection());
    }
}
