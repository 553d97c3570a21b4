/*
 * Edit control for one identity section: it turns the section's flat list of string slots into
 * editable entries, shows them in a list view and writes edits back. loadData casts the source to
 * TextInputData, builds entries from templates supplied by subclasses, sets the adapter and looks
 * for the first child whose tag is a ControlBinder, which later receives scanned card numbers.
 * Each entry spans getMaxIndex()+1 consecutive slots, so buildEntries, writeEntries,
 * hasInvalidEntry and hasMismatchedEntries walk the slots with a running counter j. needsSave
 * compares the entries with the stored data, and the controller handles saving and reloading.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import io.card.payment.CreditCard;

import java.util.ArrayList;

import internal.AnalyticsTracker;
import internal.ControlBinder;
import internal.CopyableEntry;
import internal.EditEntry;
import internal.EditTagHolder;
import internal.EntriesAdapter;
import internal.EntryContainer;
import internal.RequiredEntry;
import internal.StringUtils;
import internal.ValueDefaults;

public abstract class AbsIdentitySectionEditControl extends AbsEditEntryControl implements EntryContainer.Owner {
    private static final byte[] encodedText = {40, 110, -93, -21, 6, -65, 53, -2, 17, -14, -54, 66, -15, 24, -12, -8, 9, 6,
            -70, 69, -16, -2, 13, -28, 19, 14, 2, -9, 8};
    private static int decodeSeed = 185;
    /**
     * Entries in display order. getEntries returns this same list, so callers share it with this
     * control.
     */
    protected final ArrayList<EditEntry> entries = new ArrayList<>();
    protected IdentitySectionEditView identityListView;
    protected EditableDataFactory.TextInputData editableData;
    protected EntriesAdapter adapter;
    /**
     * Set in loadData by findFirstEditControl. It stays null when no child tag is a ControlBinder,
     * and then applyScannedCard defers to super.
     */
    private CommonDataEditControl cardControl;

    public AbsIdentitySectionEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        identityListView = (IdentitySectionEditView) findViewById(R.id.listView);
    }

    @Override
    protected void commitEdits() {
        controller.save(this);
    }

    @Override
    protected void validateEntries() {
        controller.refresh();
    }

    /**
     * Only CopyableEntry instances are affected. loadData passes !isLocked, so a locked section
     * hides both copy buttons and titles.
     */
    protected void setCopyAndTitlesVisible(boolean showCopy) {
        for (EditEntry entry : entries) {
            if (entry instanceof CopyableEntry) {
                CopyableEntry copyableEntry = (CopyableEntry) entry;
                copyableEntry.setCopyBtnVisibility(showCopy);
                copyableEntry.setTitlesVisibility(showCopy);
            }
        }
    }

    @Override
    protected void setEditMode(boolean enabled) {
        // When edit mode is turned on while isEditing() is already true, the current entry text is
        // written into editableData before controller.loadValues, and both happen before
        // super.setEditMode runs.
        if (enabled && isEditing()) {
            writeEntries(editableData);
            controller.loadValues(editableData);
        }

        super.setEditMode(enabled);
    }

    /**
     * The source must be a TextInputData or the cast throws. Slots are filled in entry order:
     * entries with maxIndex 0 and 1 write slots 0, 1 and 2.
     */
    public void writeEntries(EditableDataFactory.DataSource source) {
        EditableDataFactory.TextInputData data = (EditableDataFactory.TextInputData) source;
        int entriesSize = entries.size();

        int j = 0;

        Context context = getContext();
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);

        for (int i = 0; i < entriesSize; i++) {
            EditEntry entry = entries.get(i);
            int maxIndex = entry.getMaxIndex();
            for (int index = 0; index <= maxIndex; index++) {
                String storedValue = data.getValue(j);
                // A label is tracked only when a slot goes from empty in the stored data to
                // non-empty in the entry.
                if (StringUtils.isEmpty(storedValue)) {
                    String newValue = entry.getValue(index);
                    if (!StringUtils.isEmpty(newValue)) {
                        tracker.trackLabel(context, entry.getLabelResId(index));
                    }
                }
                data.setValue(j, entry.getValue(index));
                j++;
            }
        }

        // After copying, a focused slot that is still empty or null gets the value from
        // ValueDefaults.resolve, based on the autofill flag and all values.
        int focusedIndex = getFocusedIndex();
        if (focusedIndex != -1) {
            String value = data.getValue(focusedIndex);
            if (StringUtils.isEmptyOrNull(value)) {
                data.setValue(focusedIndex, ValueDefaults.resolve(data.isAutoFill, data.values));
            }
        }
    }


    @Override
    public void loadData() {
        super.loadData();
        // source is set by super.loadData, which must therefore run first.
        editableData = (EditableDataFactory.TextInputData) source;

        // Clearing first keeps repeated loads from adding the same entries twice.
        entries.clear();
        buildEntries();
        adapter = new EntriesAdapter(entries, isEditing());
        setCopyAndTitlesVisible(!editableData.isLocked);
        identityListView.setAdapter(adapter);

        cardControl = findFirstEditControl(identityListView);
    }

    /**
     * Depth-first search over child views. Each child's tag is cast to EditEntry. The first
     * ControlBinder tag found is bound to stateSupplier.get(), and its view is returned as a
     * CommonDataEditControl. Returns null if there is none.
     */
    private CommonDataEditControl findFirstEditControl(ViewGroup v) {
        CommonDataEditControl commonDataEditControl = null;
        int childCount = v.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = v.getChildAt(i);
            EditEntry tagHolder = (EditEntry) childAt.getTag();
            if (tagHolder instanceof ControlBinder) {
                ((ControlBinder)tagHolder).bind(stateSupplier.get());
                commonDataEditControl = (CommonDataEditControl) childAt;
                break;
            }

            if (childAt instanceof ViewGroup) {
                commonDataEditControl = findFirstEditControl((ViewGroup) childAt);
                if (commonDataEditControl != null) {
                    break;
                }
            }
        }

        return commonDataEditControl;
    }

    /**
     * Each template reads its slots from editableData. A template is added once if the control is
     * editing or any of its slots is non-empty. Values are set for every slot either way, with
     * empty values stored as "". Example: with maxIndex 1, an empty slot j and text in slot j+1,
     * the template is added in view mode when index 1 is reached.
     */
    protected void buildEntries() {
        final EditEntry[] entryTemplates = createEntryTemplates();
        // The base createEntryTemplates returns null, so a subclass that does not override it gets
        // no entries.
        if (entryTemplates == null) {
            return;
        }

        int j = 0;
        for (EditEntry entry : entryTemplates) {
            int maxIndex = entry.getMaxIndex();
            boolean isFieldAdded = false;
            for (int index = 0; index <= maxIndex; index++) {
                String value = editableData.getValue(j);
                boolean isEmpty = StringUtils.isEmpty(value);
                if (isEditing() || !isEmpty) {
                    if (!isFieldAdded) {
                        entries.add(entry);
                        isFieldAdded = true;
                    }
                }
                entry.setValue(isEmpty ? "" : value, index);
                j++;
                entry.setEditable(isEditing());
            }
        }

        if (entries.isEmpty()) {
            return;
        }

        // position markers: 1 first, 3 only entry, 2 last
        entries.get(0).setPosition(1);
        // With a single entry, the 1 set above is replaced by 3. An empty list gets no markers.
        if (entries.size() - 1 == 0) {
            entries.get(entries.size() - 1).setPosition(3);
        } else {
            entries.get(entries.size() - 1).setPosition(2);
        }
    }

    protected EditEntry[] createEntryTemplates() {
        return null;
    }

    /**
     * Slot index of the focused value, or -1 when there is none, as checked by writeEntries and
     * hasInvalidEntry.
     */
    protected abstract int getFocusedIndex();

    @Override
    public boolean applyScannedCard(Intent data) {
        if (data != null && data.hasExtra(decode(0, 0, 0).intern())) {
            CreditCard scanResult = (CreditCard) data.getParcelableExtra(decode(0, 0, 0).intern());
            if (cardControl != null) {
                cardControl.getEditText().setText(scanResult.getFormattedCardNumber());
                ((EditTagHolder)cardControl.getTag()).setValue(scanResult.getFormattedCardNumber());
                return true;
            }
        }

        return super.applyScannedCard(data);
    }

    @Override
    public ArrayList<EditEntry> getEntries() {
        return entries;
    }

    @Override
    public boolean needsSave() {
        // A read-only control, or one not in edit mode, never reports a need to save.
        if (isReadOnly || !isEditing()) {
            return false;
        }

        return hasInvalidEntry() || hasMismatchedEntries();
    }

    /**
     * Finds the entry covering focusedIndex by adding up slot counts. Example: for entries of 1
     * and 2 slots and focusedIndex 2, the second entry covers slots 1–2, so entry.getValue(1) is
     * compared with data slot 2.
     */
    private boolean hasInvalidEntry() {
        final int focusedIndex = getFocusedIndex();
        if (focusedIndex == -1) {
            return false;
        }
        int j = 0;
        for (EditEntry entry : entries) {
            int slots = entry.getMaxIndex() + 1;
            if (focusedIndex < j + slots) {
                return !StringUtils.isEqual(entry.getValue(focusedIndex - j), editableData.getValue(focusedIndex));
            }
            j += slots;
        }
        return false;
    }

    /**
     * Returns true at the first slot whose entry value differs from the stored value.
     */
    protected boolean hasMismatchedEntries() {
        int size = entries.size();
        int j = 0;
        for (int i = 0; i < size; i++) {
            EditEntry entry = entries.get(i);
            int maxIndex = entry.getMaxIndex();

            // A RequiredEntry spans maxIndex+1 slots like any entry. It is compared only when
            // required, but j advances either way.
            if (entry instanceof RequiredEntry) {
                RequiredEntry requiredEntry = (RequiredEntry) entry;
                // For a required entry, only its primary value is compared, against the entry's
                // first slot.
                if (requiredEntry.isRequired() && !StringUtils.isEqual(requiredEntry.getPrimaryValue(), editableData.getValue(j))) {
                    return true;
                }
                j += maxIndex + 1;
            } else {
                for (int index = 0; index <= maxIndex; index++) {
                    if (!StringUtils.isEqual(entry.getValue(index), editableData.getValue(j))) {
                        return true;
                    }
                    j++;
                }
            }
        }

        return false;
    }

    // Decodes an obfuscated string constant from the byte table.
    private static String decode(int valueKey, int lengthKey, int indexKey) {
        int value = 105 - valueKey * 4;
        int length = lengthKey * 2 + 26;
        int index = 4 - indexKey * 3;
        int pos = 0;
        byte[] table = encodedText;
        byte[] out = new byte[length];
        if (table == null) {
            value = length + index;
            index++;
        }
        while (true) {
            out[pos++] = (byte) value;
            if (pos == length) {
                return new String(out, 0);
            }
            value += table[index];
            index++;
        }
    }

}
