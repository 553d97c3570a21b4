/*
 * Edits an identity section whose data is a flat, index-addressed list of string fields, shown as
 * SectionItems that each cover getLastFieldIndex() + 1 consecutive fields. resetState rebuilds the
 * items from entryData, expands a default one on non-tablet screens and installs a new
 * SectionAdapter on the list view. hasChanges compares item values with the stored fields.
 * markModified writes them back through saveTo and passes the result to the edit listener.
 * Subclasses provide the item templates and the selected and default indexes.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.kpm.R;

import java.util.ArrayList;

import unnamed.AccountData;
import unnamed.ActionBarUtils;
import unnamed.DataEditView;
import unnamed.IdentitySectionData;
import unnamed.IdentitySectionHost;
import unnamed.IdentityUtils;
import unnamed.SectionAdapter;
import unnamed.SectionItem;
import unnamed.SingleFieldSection;
import unnamed.StringUtils;

public abstract class AbsIdentitySectionEditControl extends AbsEditEntryControl implements
	IdentitySectionHost {
	
	/**
	 * Created anew in each resetState, so notifySectionsChanged works only after that has run.
	 */
	private SectionAdapter adapter;

	protected IdentitySectionData sectionData;
	protected IdentitySectionEditListView listView;

	protected final ArrayList<SectionItem> sections = new ArrayList<SectionItem>();
	
	public AbsIdentitySectionEditControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		listView = (IdentitySectionEditListView) findViewById(R.id.listView);
	}

	@Override
	public final ArrayList<SectionItem> getSections() {
		return sections;
	}

	@Override
	public final void notifySectionsChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public final boolean hasChanges() {
		// A blocked save or view mode reports no changes, whatever the field values.
		return !saveBlocked && isEditable() && (isSelectedChanged() || hasFieldChanges());
	}

	@Override
	public final void startEditing() {
		editPanel.onStartEditing(this);
	}

	protected boolean hasFieldChanges() {
		// Running index into the flat field list, carried across sections; e.g. a section with
		// last index 1 checks fields 0 and 1, and a following single-field section checks field 2.
		int fieldNumber = 0;
		int count = sections.size();
		for (int i = 0; i < count; ++i) {
			SectionItem section = sections.get(i);
			int fieldCount = section.getLastFieldIndex();
			if (!(section instanceof SingleFieldSection)) {
				for (int fieldIndex = 0; fieldIndex <= fieldCount; fieldIndex++, fieldNumber++) {
					if (!StringUtils.areEqual(section.getFieldValue(fieldIndex), sectionData.getField(fieldNumber))) {
						return true;
					}
				}
			} else {
				// A single-field section counts as one field and is compared only when active; its
				// slot is skipped either way.
				SingleFieldSection singleSection = (SingleFieldSection) section;
				if (singleSection.isActive()
						&& !StringUtils.areEqual(singleSection.getValue(), sectionData.getField(fieldNumber))) {
					return true;
				}
				fieldNumber++;
			}
		}
		return false;
	}

	private boolean isSelectedChanged() {
		int selected = getSelectedIndex();
		// Compares the selected section's value with the stored field at the same index; -1 means
		// nothing is selected.
		return selected != -1 && !StringUtils.areEqual(sections.get(selected).getValue(), sectionData.getField(selected));
	}

	private void setDetailsVisible(boolean visible) {
		for (SectionItem item : sections) {
			if (item instanceof DataEditView) {
				DataEditView section = (DataEditView) item;
				section.setCopyBtnVisibility(visible);
				section.setTitlesVisibility(visible);
			}
		}
	}

	@Override
	protected final void markModified(boolean modified) {
		// In edit mode, setting the flag first copies the items into sectionData and hands it to
		// the listener as saved.
		if (modified && isEditable()) {
			saveTo(sectionData);
			editPanel.onEntrySaved(sectionData);
		}
		super.markModified(modified);
	}

	public void saveTo(AccountData data) {
		IdentitySectionData destData = (IdentitySectionData) data;

		int numField = 0;
		int sectionsCount = sections.size();

		for (int i = 0; i < sectionsCount; ++i) {
			SectionItem section = sections.get(i);
			int attrCount = section.getLastFieldIndex();
			for (int j = 0; j <= attrCount; j++, numField++) {
				// Fields are written in item order with one running index, so the items must
				// follow the same layout that buildSections read.
				destData.setField(numField, section.getFieldValue(j));
			}
		}

		// an empty selected field gets a generated default value
		int selected = getSelectedIndex();
		if (selected != -1 && StringUtils.isEmpty(destData.getField(selected))) {
			destData.setField(selected, IdentityUtils.makeDefaultValue(destData.sectionType, destData.sectionName));
		}
	}

	@Override
	public final void resetState() {
		super.resetState();
		sectionData = (IdentitySectionData) entryData;
		// Cleared before rebuilding so repeated resets don't append duplicate items.
		sections.clear();
		buildSections();
		
		// One item is expanded only on non-tablet screens, and only if the default index lies
		// within the list.
		if (sections.size() > 0 && !ActionBarUtils.isTablet(getContext())) {
			int expIndex = getDefaultIndex();
			if (sections.size() > expIndex) {
				sections.get(expIndex).setExpanded(true);
			}
		}
	
		adapter = new SectionAdapter(listView, sections, isEditable());
		setDetailsVisible(!sectionData.hideDetails);
		listView.setAdapter(adapter);
	}

	protected void buildSections() {
		SectionItem[] items = getSectionItems();
		if (items == null) {
			return;
		}
		
		int fieldIndex = 0;
		for (SectionItem section : items) {
			int fieldCount = section.getLastFieldIndex();
			boolean addedSection = false;
			// The field index advances even when an item is not added, so later items still read
			// their own fields.
			for (int j = 0; j <= fieldCount; j++, fieldIndex++) {
				String fieldValue = sectionData.getField(fieldIndex);
				boolean fieldEmpty = StringUtils.isBlank(fieldValue);
				// In view mode an item whose fields are all blank is never added; in edit mode
				// every item is added on its first field.
				if ((isEditable() || !fieldEmpty) && !addedSection) {
					sections.add(section);
					addedSection = true;
				}
				// Blank values are stored as empty strings.
				String value = fieldEmpty ? "" : fieldValue;
				section.setFieldValue(value, j);

				section.setEditable(isEditable());
			}
		}

		if (sections.isEmpty()) {
			return;
		}

		// position marks: 1 - first, 2 - last, 3 - the only one
		sections.get(0).setPosition(1);

		// A lone item gets mark 3, replacing the 1 just set.
		if (sections.size() - 1 == 0) {
			sections.get(sections.size() - 1).setPosition(3);
		} else {
			sections.get(sections.size() - 1).setPosition(2);
		}

	}

	/**
	 * Returning null leaves the list empty.
	 */
	protected SectionItem[] getSectionItems() {
		return null;
	}

	protected abstract int getSelectedIndex();

	protected abstract int getDefaultIndex();
}
