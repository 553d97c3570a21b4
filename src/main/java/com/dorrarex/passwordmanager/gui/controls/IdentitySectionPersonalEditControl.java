/*
 * Shows and edits a personal identity as five template sections: person, contact, internet,
 * business and finance. Their entries map onto one flat editableData index space through each
 * SectionSpec's itemOffset, which is 0, 9, 21, 29 or 37. buildEntries checks the template sizes
 * against those offsets, then loads each section through buildSection and appends the visible
 * entries to the shared entries list. In abnormal mode it also adds a header per section and a
 * SubsectionRow that holds the empty entries. The template entries keep the edited values, so
 * hasMismatchedEntries compares them with editableData and writeEntries copies them back at the
 * same indices.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.gplay.analytics.Screens;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.ArrayList;

import o.AnalyticsTracker;
import o.EntryTemplates;
import o.IdentityEntry;
import o.RangedEntry;
import o.SectionHeaderItem;
import o.StringUtils;
import o.SubsectionRow;

public class IdentitySectionPersonalEditControl extends AbsIdentitySectionEditControl {
    private static final byte[] ENCODED_BYTES = {80, 79, -12, 101, -44, -24, 79, -79, -12, -5, -16, -1, -24};
    private static int decodeKey = 87;
    /**
     * These five arrays are the state that the methods share: buildSection writes values,
     * highlight and position into their entries, and hasMismatchedEntries and writeEntries read
     * those values back.
     */
    private final IdentityEntry[] personItems = EntryTemplates.personTemplates();
    private final IdentityEntry[] contactItems = EntryTemplates.contactTemplates();
    private final IdentityEntry[] internetItems = EntryTemplates.internetTemplates();
    private final IdentityEntry[] businessItems = EntryTemplates.businessTemplates();
    private final IdentityEntry[] financeItems = EntryTemplates.financeTemplates();
    /**
     * Each offset is the running total of the earlier sections' sizes, so entry i of a section
     * lives at editableData index i + itemOffset. For example, contact entry 3 is index 12.
     */
    private final SectionSpec[] sections = new SectionSpec[] { new SectionSpec(R.string.str_edit_identity_dialog_personal_person_section_name,
            R.string.str_edit_identity_dialog_personal_add_person_group_expand, R.string.str_edit_identity_dialog_personal_add_person_group_collapse, 0, this.personItems), new SectionSpec(R.string.str_edit_identity_dialog_personal_contact_section_name, R.string.str_edit_identity_dialog_personal_add_contact_group_expand, R.string.str_edit_identity_dialog_personal_add_contact_group_collapse, 9, this.contactItems), new SectionSpec(R.string.str_edit_identity_dialog_personal_internet_section_name, R.string.str_edit_identity_dialog_personal_add_internet_group_expand, R.string.str_edit_identity_dialog_personal_add_internet_group_collapse, 21, this.internetItems), new SectionSpec(R.string.str_edit_identity_dialog_personal_business_section_name, R.string.str_edit_identity_dialog_personal_add_business_group_expand, R.string.str_edit_identity_dialog_personal_add_business_group_collapse, 29, this.businessItems), new SectionSpec(R.string.str_edit_identity_dialog_personal_finance_section_name, R.string.str_edit_identity_dialog_personal_add_finance_group_expand, R.string.str_edit_identity_dialog_personal_add_finance_group_collapse, 37, this.financeItems) };

    public IdentitySectionPersonalEditControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true at the first entry whose value differs from the stored one. A RangedEntry is
     * compared only when isOutOfRange reports true; any other entry is always compared.
     */
    @Override
    public boolean hasMismatchedEntries() {
        int sectionCount = this.sections.length;

        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            IdentitySectionPersonalEditControl.SectionSpec sectionSpec = this.sections[sectionIndex];

            IdentityEntry[] entries = sectionSpec.items;

            int i = 0;
            int j = entries.length;

            while (i < j) {
                IdentityEntry entry = entries[i];

                if ((entry instanceof RangedEntry)) {
                    RangedEntry rangedEntry = (RangedEntry)entry;

                    if (rangedEntry.isOutOfRange()) {
                        String entryValue = rangedEntry.getValue();

                        if (!StringUtils.equals(entryValue, this.editableData.getValue(i + sectionSpec.itemOffset))) {
                            return true;
                        }

                    }
                } else if (!StringUtils.equals(entry.getValue(), this.editableData.getValue(i + sectionSpec.itemOffset))) {
                    return true;
                }

                i++;
            }
        }

        return false;
    }

    /**
     * The source must be a TextInputData, because any other DataSource fails the cast. Every entry
     * of every section is written, empty ones included.
     */
    @Override
    public void writeEntries(EditableDataFactory.DataSource dataSource) {
        EditableDataFactory.TextInputData data = (EditableDataFactory.TextInputData)dataSource;

        int sectionCount = this.sections.length;
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(getContext());
        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            IdentitySectionPersonalEditControl.SectionSpec sectionSpec = this.sections[sectionIndex];

            IdentityEntry[] items = sectionSpec.items;

            int i = 0;
            int j = items.length;

            while (i < j) {
                // The stored value is read before setValue overwrites it, so the help screen is
                // tracked only when a slot that was empty gets a non-empty value.
                if (StringUtils.isEmpty(data.getValue(i + sectionSpec.itemOffset)) && !StringUtils.isEmpty(items[i].getValue())) {
                    analyticsTracker.track(getContext(), items[i].getHelpScreen(i));
                }
                data.setValue(i + sectionSpec.itemOffset, items[i].getValue());

                i++;
            }

        }

    }

    /**
     * Loads editableData values into one section's template entries and sorts them into the
     * visible and hidden lists, returning how many became visible. Outside abnormal mode only
     * non-empty entries are shown and none are hidden. In abnormal mode, filled entries and
     * non-empty entries are shown and the remaining empty ones are hidden.
     */
    private int buildSection(IdentityEntry[] sourceEntryList, ArrayList<IdentityEntry> visibleEntries, ArrayList<IdentityEntry> hiddenEntries, int itemOffset) {
        int itemCount = 0;

        for (int i = 0; i < sourceEntryList.length; i++) {
            IdentityEntry identityEntry = sourceEntryList[i];

            String entryValue = this.editableData.getValue(i + itemOffset);

            boolean emptyEntry = StringUtils.isEmpty(entryValue);

            // An empty stored value is normalised to "" so the entry never keeps a value left from
            // an earlier build.
            identityEntry.setValue(emptyEntry ? "" : entryValue);
            identityEntry.setHighlighted(isAbnormalMode());

            if (!isAbnormalMode()) {
                if (!emptyEntry) {
                    visibleEntries.add(identityEntry);
                    itemCount++;
                }
                continue;
            }

            // isFilled is checked after setValue, so it sees the value just loaded.
            if (identityEntry.isFilled()) {
                visibleEntries.add(identityEntry);
                itemCount++;
                continue;
            }

            if (emptyEntry) {
                hiddenEntries.add(identityEntry);
                continue;
            }

            visibleEntries.add(identityEntry);
            itemCount++;
        }

        // mark the first and last visible entries of the section (3 when it is the only one)
        if (itemCount == 1)
            visibleEntries.get(visibleEntries.size() - itemCount).setPosition(3);
        else if (itemCount > 1) {
            // The visible entries were just appended, so this section's first one sits at size -
            // itemCount; with 7 visible entries and itemCount 3, index 4 gets position 1 and index
            // 6 gets position 2.
            visibleEntries.get(visibleEntries.size() - itemCount).setPosition(1);
            visibleEntries.get(visibleEntries.size() - 1).setPosition(2);
        }

        return itemCount;
    }

    @Override
    protected void buildEntries() {
        // The totals 9, 21, 29, 37 and 39 must agree with the SectionSpec offsets and the
        // editableData layout; if any template count differs, the build stops with an exception
        // rather than reading values into the wrong slots.
        if ((this.personItems.length != 9) || (this.personItems.length + this.contactItems.length != 21) || (this.personItems.length + this.contactItems.length + this.internetItems.length != 29) || (this.personItems.length + this.contactItems.length + this.internetItems.length + this.businessItems.length != 37) || (this.personItems.length + this.contactItems.length + this.internetItems.length + this.businessItems.length + this.financeItems.length != 39)) {
            int key;
            throw new RuntimeException(decodeString(key = ENCODED_BYTES[11] + 1, key, key).intern());
        }

        // itemIndex counts the items this method has placed in entries so far, headers and
        // subsection rows included.
        int itemIndex = 0;
        int sectionCount = this.sections.length;
        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            IdentitySectionPersonalEditControl.SectionSpec sectionSpec = this.sections[sectionIndex];

            ArrayList<IdentityEntry> hiddenEntries = new ArrayList<>();

            SectionHeaderItem sectionHeader = new SectionHeaderItem(getContext(), sectionSpec.titleRes);

            int itemCount = buildSection(sectionSpec.items, this.entries, hiddenEntries, sectionSpec.itemOffset);

            if (isAbnormalMode()) {
                // buildSection has already appended this section's visible entries, so inserting
                // at itemIndex puts the header ahead of them. For example, with 3 visible entries
                // the header goes to index 0, a subsection row is appended at 4, and itemIndex
                // ends at 5, where the next header will go.
                this.entries.add(sectionSpec.positionOffset + itemIndex, sectionHeader);
                itemIndex++;
                if (hiddenEntries.size() != 0) {
                    // The row is appended after the visible entries and receives this control as
                    // its range editor, together with the hidden entries it can expand.
                    this.entries.add(new SubsectionRow(getContext(), sectionSpec.expandLabelRes, sectionSpec.collapseLabelRes, this, this.identityListView, hiddenEntries));
                    itemIndex++;
                }
            }

            itemIndex += itemCount;
        }
    }

    @Override
    protected int getHelpTitleResId() {
        return -1;
    }

    @Override
    protected int getHelpRawResId() {
        // Each request for the help resource is also recorded as an analytics screen view.
        AnalyticsTracker.getInstance(getContext()).track(getContext(), Screens.HelpPersPersData);
        return R.raw.create_personinfo;
    }

    private static String decodeString(int indexSeed, int lengthSeed, int valueSeed) {
        int position = 0;
        byte[] source = ENCODED_BYTES;
        // Produces lengthSeed*2+10 bytes. The first byte comes from valueSeed, and each later byte
        // subtracts the next table entry and 9 from the previous byte, starting at index
        // 4-indexSeed*4.
        int index = 4 - indexSeed * 4;
        int value = 70 - valueSeed * 4;
        int length = lengthSeed * 2 + 10;
        byte[] result = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = value + -index - 9;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = value + -source[index] - 9;
            index++;
        }
    }

    /**
     * Inner class holding one section's template entries, its title and expand/collapse label
     * resources, its base index in editableData (itemOffset) and an extra shift for its header
     * position (positionOffset).
     */
    public class SectionSpec {
        public IdentityEntry[] items;
        public int titleRes;
        public int expandLabelRes;
        public int collapseLabelRes;
        public int itemOffset;
        public int positionOffset;

        public SectionSpec(int titleRes, int expandLabelRes, int collapseLabelRes, int itemOffset, IdentityEntry[] items) {
            // Every section here is built with this constructor, so positionOffset is 0 and
            // headers go exactly at itemIndex.
            this(0, titleRes, expandLabelRes, collapseLabelRes, itemOffset, items);
        }

        public SectionSpec(int positionOffset, int titleRes, int expandLabelRes, int collapseLabelRes, int itemOffset, IdentityEntry[] items) {
            this.positionOffset = positionOffset;
            this.titleRes = titleRes;
            this.expandLabelRes = expandLabelRes;
            this.collapseLabelRes = collapseLabelRes;
            this.itemOffset = itemOffset;
            this.items = items;
        }
    }
}
