/*
 * Click handler that appends a new, empty text-field row to a ReplenishableListControl until the
 * control's item limit is reached. Each new field gets the control's length filters, input type
 * and text and focus listeners, and takes focus. When the limit is reached, the add button is
 * hidden.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dorrarex.passwordmanager.gui.controls.ReplenishableListControl;

public final class ReplenishableAddClickListener implements View.OnClickListener {
    public final ReplenishableListControl control;
    public final LayoutInflater inflater;
    public final RatingTouchListener touchListener;

    public ReplenishableAddClickListener(ReplenishableListControl control, LayoutInflater layoutInflater, RatingTouchListener touchListener) {
        this.control = control;
        this.inflater = layoutInflater;
        this.touchListener = touchListener;
    }

    @Override
    public final void onClick(View view) {
        ReplenishableListControl control = this.control;
        // A click at or past maxItems does nothing.
        if (control.itemCount < control.maxItems) {
            // Inserting at childCount minus one places the new row before the last child, so that
            // last child stays at the end of the list.
            int childCount = control.getChildCount() - 1;
            View inflatedView = this.inflater.inflate(2131558854, null, false);
            EditText editText = (EditText) inflatedView.findViewById(2131362411);

            editText.setText("");
            editText.setFilters(control.lengthFilters);
            ViewUtils2.applyStyle(editText, 0, 2131231386);
            editText.setOnTouchListener(this.touchListener);
            control.addView(inflatedView, childCount);
            editText.addTextChangedListener(control);
            editText.setOnFocusChangeListener(control);
            editText.setInputType(control.inputType);
            editText.requestFocus();

            // The count rises only after the row is added. Hiding the button once the count equals
            // maxItems stops further clicks from the UI.
            control.itemCount++;
            if (control.itemCount == control.maxItems) {
                control.addButton.setVisibility(View.GONE);
            }
        }
    }
}
