/*
 * Composite editor for a card number, expiry date and holder name, inflated from a layout into
 * this linear layout. Each field's edit text gets a CardTextWatcher tagged with a field id: 0 for
 * the number, 1 for the expiry, 2 for the holder. The watcher forwards every finished edit to the
 * current OnCardDataChangedListener. setEditableData fills the fields while that listener is
 * detached, so values loaded by code raise no change events. focusSearch steps through the three
 * edit texts in a fixed order, and the IDataEditControl methods pass copy-button and title
 * visibility on to every field.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import o.IDataEditControl;

public class CreditCardDataEditControl extends LinearLayout implements IDataEditControl {
    private CommonDataEditControl numberEdit;
    private DatePicker validThruPicker;
    private CommonDataEditControl holderEdit;
    /**
     * Weak references to the three edit texts in focus order: number, expiry, holder. focusSearch
     * reads them by index.
     */
    private ArrayList<WeakReference<View>> focusableViews;
    private boolean detached;
    /**
     * Null when no caller listens, and for the duration of setEditableData. Watchers check it
     * before every call.
     */
    private OnCardDataChangedListener dataChangeListener;

    public CreditCardDataEditControl(Context context) {
        super(context);

        initViews(context);
    }

    public CreditCardDataEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * The listener is cleared first because setting each field's text fires its watcher. Restoring
     * it afterwards means only later edits are reported. Passing null leaves change events off.
     */
    public void setEditableData(String number, String validThru, String holder,
                                OnCardDataChangedListener dataChangeListener) {
        this.dataChangeListener = null;
        numberEdit.setEditText(number);
        holderEdit.setEditText(holder);
        validThruPicker.setDateAsString(validThru);
        this.dataChangeListener = dataChangeListener;
    }

    public void setEditable(boolean editable) {
        numberEdit.setEditable(editable);
        holderEdit.setEditable(editable);
        validThruPicker.setEditable(editable);
    }

    public CommonDataEditControl getNumberEdit() {
        return numberEdit;
    }

    public DatePicker getValidThruPicker() {
        return validThruPicker;
    }

    public CommonDataEditControl getHolderEdit() {
        return holderEdit;
    }

    /**
     * The service name for getSystemService is built at run time, and the result is used as a
     * LayoutInflater. Inflating with attachToRoot true adds the layout's views to this control, so
     * the findViewById calls below can find them.
     */
    private void initViews(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(buildKeyString(0, 0, 0).intern());
        layoutInflater.inflate(R.layout.identity_edit_creditcard, this, true);


        numberEdit = (CommonDataEditControl) findViewById(R.id.cardNumberEdit);
        holderEdit = (CommonDataEditControl) findViewById(R.id.cardHolderEdit);
        validThruPicker = (DatePicker) findViewById(R.id.validThruPicker);

        // The second argument is the field id reported to onFieldChanged; listeners rely on 0 for
        // the number, 1 for the expiry and 2 for the holder.
        numberEdit.getEditText().addTextChangedListener(new CardTextWatcher(this, 0));
        validThruPicker.getEditText().addTextChangedListener(new CardTextWatcher(this, 1));
        holderEdit.getEditText().addTextChangedListener(new CardTextWatcher(this, 2));

        focusableViews = new ArrayList<>();
        focusableViews.add(new WeakReference<View>(numberEdit.getEditText()));
        focusableViews.add(new WeakReference<View>(validThruPicker.getEditText()));
        focusableViews.add(new WeakReference<View>(holderEdit.getEditText()));

        // Caps input length at 32 characters for the number and 256 for the holder.
        numberEdit.setMaxLength(32);
        holderEdit.setMaxLength(256);

        validThruPicker.setDialogTitle(R.string.str_identity_creditcard_validthru_dialog_title);
    }

    /**
     * Reports each finished edit of one field. It reads the owner's listener at call time, so a
     * listener set later is used.
     */
    static class CardTextWatcher implements TextWatcher {
        private final CreditCardDataEditControl owner;
        private final int dataType;

        public CardTextWatcher(CreditCardDataEditControl control, int dataType) {
            owner = control;
            this.dataType = dataType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // not used
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made while setEditableData has the listener cleared are dropped here.
            if (owner.dataChangeListener != null) {
                owner.dataChangeListener.onFieldChanged(owner, dataType, s.toString());
            }
        }
    }

    /**
     * Returns the next view in the fixed order whatever direction focusFlags asks for. From the
     * holder field it returns the holder field itself, so focus stays there, and for any view not
     * in the list it returns null. Example: with focus on the number field, i=0 matches and the
     * expiry edit text is returned. A cleared weak reference also yields null.
     */
    @Override
    public View focusSearch(View currentFocus, int focusFlags) {
        for (int i = 0; i < focusableViews.size() - 1; i++) {
            if (currentFocus == focusableViews.get(i).get()) {
                return focusableViews.get(i + 1).get();
            }
        }

        if (currentFocus == focusableViews.get(focusableViews.size() - 1).get()) {
            return focusableViews.get(focusableViews.size() - 1).get();
        }

        return null;
    }

    @Override
    public void onStartTemporaryDetach() {
        detached = true;

        super.onStartTemporaryDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        detached = false;

        super.onFinishTemporaryDetach();
    }

    @Override
    protected void onAttachedToWindow() {
        detached = false;

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;

        super.onDetachedFromWindow();
    }

    /**
     * Applies the same visibility to all three fields.
     */
    @Override
    public void setCopyBtnVisibility(boolean visible) {
        numberEdit.setCopyBtnVisibility(visible);
        holderEdit.setCopyBtnVisibility(visible);
        validThruPicker.setCopyBtnVisibility(visible);
    }

    @Override
    public void setTitlesVisibility(boolean visible) {
        numberEdit.setTitlesVisibility(visible);
        holderEdit.setTitlesVisibility(visible);
        validThruPicker.setTitlesVisibility(visible);
    }

    /**
     * fieldId is the data type of the watcher that fired: 0, 1 or 2.
     */
    public interface OnCardDataChangedListener {
        void onFieldChanged(CreditCardDataEditControl sender, int fieldId, String data);
    }

    private static final byte[] lookupBytes = {8, -75, -68, -79, -12, 23, -11, 5, -2, -22, 9, 4,
            -9, 5, -12, 18, -16, 12};
    private static int seedValue = 243;

    // Decodes an obfuscated string from the byte table
    private static String buildKeyString(int lengthIndex, int offsetIndex, int startIndex) {
        int current = 108 - (startIndex * 4);
        byte[] table = lookupBytes;
        int index = 4 - (offsetIndex * 4);
        int position = 0;
        byte[] result = new byte[(lengthIndex * 3) + 15];
        int last = result.length - 1;
        if (table == null) {
            int next = index + 1;
            current += index + 1;
            index = next;
        }
        while (true) {
            result[position] = (byte) current;
            int written = position;
            position++;
            if (written == last) {
                return new String(result, 0);
            }
            current += table[index] + 1;
            index++;
        }
    }
}
