/*
 * Holds the main list's records in one ordered list of items and can group identity sections into
 * rows, two per row, called entries. It turns a row position into an Android view. updateListTypes
 * loads record kinds on a daemon LoadThread; a request made while a load is running is queued and
 * started later by flushPendingLists. Clicks expand or collapse groups in place and then notify
 * the observer. addItem, updateItem and removeItem keep records in sorted order and report moves
 * through resourceProvider.onItemsMoved. The lock object guards items and entries; getView reads
 * them under the lock and binds the view after releasing it. Each view keeps an ItemTag so a
 * recycled view can be rebound without looking up its child views again.
 */
package com.dorrarex.kpm.gui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount.AccountType;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccountGroup;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.entries.IGroup;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.kpm.dao.native_dao.DaoIsClosedException;
import com.dorrarex.kpm.dictionary.color.CreditCardColor;
import com.dorrarex.kpm.dictionary.creditcard_type.CreditCardType;
import com.dorrarex.kpm.gui.controls.ActionButton;
import com.dorrarex.kpm.gui.controls.CardSlideControl;
import com.dorrarex.kpm.gui.controls.ContextMenu;
import com.dorrarex.kpm.gui.controls.CopyableIdentityText;
import com.dorrarex.kpm.gui.controls.ListItemSlideControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.ActionBarUtils;
import unnamed.AddClickListener;
import unnamed.AppAccountComparator;
import unnamed.BankAccountItemTag;
import unnamed.CommonItemTag;
import unnamed.CreditCardItemTag;
import unnamed.DaoAccess;
import unnamed.DataChangeListener;
import unnamed.DataStore;
import unnamed.DefaultItemComparator;
import unnamed.HeaderItemTag;
import unnamed.IActivatable;
import unnamed.IGroupChild;
import unnamed.IconFileStorage;
import unnamed.IconLoader;
import unnamed.ItemClickListener;
import unnamed.ItemComparator;
import unnamed.ItemData;
import unnamed.ItemDataComparator;
import unnamed.ItemFilter;
import unnamed.ItemTag;
import unnamed.ListEntry;
import unnamed.ListSettings;
import unnamed.ListUtils;
import unnamed.LoadThread;
import unnamed.MenuClickListener;
import unnamed.MenuItemsProvider;
import unnamed.PersonalItemTag;
import unnamed.RecordsListener;
import unnamed.RecordsObserver;
import unnamed.ResourceProvider;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.TwoColumnsItemTag;

/**
 * 	Keeps the list of records shown in the main window and binds them to views
 */
public final class DaoRecordsHelper {
	/**
	 * Record kinds that can be loaded. listTypes and pendingListTypes hold sets of these, and
	 * getHeaderOffset reads the current set.
	 */
	public enum ListType {
		WebAccounts,
		AppAccounts,
		Identities,
		Memos,
		Favorites;
	}

	/**
	 * Labels for the identity header menu, in the order shown. bindIdentityHeader copies either
	 * all four or only the first three, so the "make active" label must stay last.
	 */
	private static final int[] menuLabelIds = new int[] {
			R.string.str_main_edit_entry_button_text,
			R.string.str_edit_entry_dialog_delete_btn,
			R.string.str_edit_entry_dialog_help_btn,
			R.string.str_edit_entry_dialog_make_active_btn};

	private final DataChangeListener dataChangeListener;
	private final RecordsListener listener;

	/**
	 * Supplies the DataStore used to read section field values, and is passed to
	 * ListUtils.applyFilter.
	 */
	private final DaoAccess dataProvider;
	/**
	 * Source of Resources, Context and the version and capability flags. It also receives every
	 * onItemsMoved report and the registration of each new slide control.
	 */
	private final ResourceProvider resourceProvider;

	/**
	 * Told about changes through onDataChanged. The constructor rejects null, so calls to it need
	 * no null check.
	 */
	private final RecordsObserver observer;

	/**
	 * Types requested while a load thread was alive. Each deferred request clears the set first,
	 * so only the latest request is kept.
	 */
	private final EnumSet<ListType> pendingListTypes;

	/**
	 * Types of the most recent load that was started. applyFilter and getHeaderOffset read it.
	 */
	private final EnumSet<ListType> listTypes;

	/**
	 * Orders identities among themselves and orders sections inside an identity's block, in
	 * insertIdentitySection and findIdentityInsertPosition.
	 */
	private final ItemComparator itemComparator = new DefaultItemComparator();

	// list of items
	private volatile List<ItemData> items;
	/**
	 * Null means one list row per item. When built, each ListEntry maps a row to one or two
	 * indexes in items. Every change to items that can see a non-null entries rebuilds it, so row
	 * indexes never point at stale items.
	 */
	private volatile List<ListEntry> entries;
	/**
	 * The loader started last. updateListTypes checks isAlive on it to decide whether a new
	 * request must wait.
	 */
	private LoadThread loadThread;

	/**
	 * Guards the contents of items and entries. updateListTypes synchronizes on this helper
	 * instead, so the two monitors are different.
	 */
	private final Object lock;

	/**
	 * A single calendar reused by every credit card row for expiry date formatting, instead of one
	 * created per bind.
	 */
	private final Calendar calendar;

	private ListSettings listSettings;

	private ItemFilter<ItemData> itemFilter;

	/**
	 * Fixed in the constructor. It picks indentPadding over flatPadding as the left margin of
	 * identity rows.
	 */
	private boolean isTablet;

	/**
	 * Both are -1 when no range is set. After an expand, start is the group's position and end is
	 * that position plus the child count. After a collapse, end is that position plus the number
	 * of rows removed.
	 */
	private int expandedStart;
	private int expandedEnd;
	private boolean groupExpanded;

	/**
	 * Only has an effect when resourceProvider.canShowHeaders is also true. When the combined flag
	 * is false, activation state is not drawn on rows.
	 */
	private boolean showHeaders;

	/**
	 * 20 dp converted to pixels with the screen density and then truncated to int. For example, at
	 * density 2.0 it is 40 px. flatPadding converts 0 dp and so is always 0.
	 */
	private int indentPadding;
	private int flatPadding;

	/**
	 * observer is the only argument checked. resourceProvider is dereferenced immediately, so a
	 * null one fails with a NullPointerException before the object is ready.
	 */
	public DaoRecordsHelper(DaoAccess dataProvider, ResourceProvider resourceProvider, RecordsObserver observer,
			ListSettings listSettings, RecordsListener listener) {
		if (observer == null)
			throw new IllegalArgumentException("Observer can't be null");

		this.observer = observer;
		this.resourceProvider = resourceProvider;
		this.listSettings = listSettings;
		this.listener = listener;

		dataChangeListener = new DataChangeListener(this);

		lock = new Object();

		// Resources and DisplayMetrics are read once here. The tablet flag and both paddings
		// depend on them.
		Resources resources = this.resourceProvider.getResources();
		isTablet = ActionBarUtils.isTablet(this.resourceProvider.getContext(), resources);
		DisplayMetrics dm = resources.getDisplayMetrics();
		
		calendar = new GregorianCalendar();

		pendingListTypes = EnumSet.noneOf(ListType.class);
		listTypes = EnumSet.noneOf(ListType.class);

		this.dataProvider = dataProvider;
		// TypedValue.applyDimension returns a float in pixels, and the cast drops any fraction.
		indentPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 20f, dm);

		flatPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 0f, dm);

		// Starts with no expanded range, so both bounds are -1 from the beginning.
		resetExpansion();
	}
	
	/**
	 * Takes effect at the next applyFilter call. Null turns filtering off, because applyFilter
	 * then does nothing.
	 */
	public final void setItemFilter(ItemFilter<ItemData> itemFilter) {
		this.itemFilter = itemFilter;
	}
	
	/**
	 * Read when getView next runs. Rows that are already bound keep their current look until they
	 * are bound again.
	 */
	public final void setShowHeaders(boolean showHeaders) {
		this.showHeaders = showHeaders;
	}

	public final int getExpandedStart() {
		return expandedStart;
	}

	public final int getExpandedEnd() {
		return expandedEnd;
	}

	public final boolean isGroupExpanded() {
		return groupExpanded;
	}

	/**
	 * Clears the range reported by getExpandedStart and getExpandedEnd and marks no group as
	 * expanded.
	 */
	public final void resetExpansion() {
		expandedStart = expandedEnd = -1;
		groupExpanded = false;
	}
	
	/**
	 * Synchronized on this helper, so two calls cannot both see no live thread and start two
	 * loaders. A deferred request leaves listTypes unchanged until flushPendingLists starts it.
	 */
	public final synchronized void updateListTypes(EnumSet<ListType> listTypes)
	{
		// loading is in progress: remember the requested types for later
		if (loadThread != null && loadThread.isAlive())
		{
			// avoid concurrent modification of the collection while it is being loaded
			pendingListTypes.clear();
			pendingListTypes.addAll(listTypes);
			return;
		}
		
		// listTypes is replaced before applyFilter runs, because the filter is applied to the new
		// set of types.
		this.listTypes.clear();
		this.listTypes.addAll(listTypes);
		applyFilter();
		startLoading(listTypes, false);
	}
	
	/**
	 * Does nothing when no filter is set. Otherwise ListUtils filters the provider's data for the
	 * current listTypes.
	 */
	public final void applyFilter()
	{
		if (itemFilter != null)
			ListUtils.applyFilter(dataProvider, listTypes, itemFilter);
	}
	
	/**
	 * position indexes items, not entries. Returns true only when a group row was handled, whether
	 * or not it actually expanded or collapsed. Clicks on other records are passed to the listener
	 * and return false.
	 */
	public final boolean onItemClick(ItemClickListener itemClickListener, int position) {
		ItemData itemData;
		synchronized (lock) {
			// A click that lands past the end of the list, for example just after a clear, is
			// ignored without notifying anyone.
			if (items == null || position >= items.size())
				return false;

			itemData = items.get(position);
			// A group's state is read from the list itself: if its first child directly follows
			// it, the group is open and the click collapses it. Otherwise the click expands it.
			if (itemData instanceof IGroup) {
				// hasGroupChildren being true also guarantees that position + 1 exists, which the
				// do-while loop in collapseGroup relies on.
				if (hasGroupChildren(position)) {
					if (collapseGroup(position)) {
						groupExpanded = false;
						observer.onDataChanged(true);
					}
				} else {
					if (expandGroup(position)) {
						groupExpanded = true;
						observer.onDataChanged(true);
					}
				}

				return true;
			}
		}

		// The record was read under the lock, but the callbacks run after the lock is released. A
		// null listener is allowed and turns non-group clicks into no-ops.
		if (itemClickListener != null) {
			if (itemData instanceof IAccount)
				itemClickListener.onAccountClick((IAccount) itemData);
			else if (itemData instanceof IIdentity) {
				// identity headers are not opened on click
			} else if (itemData instanceof IIdentitySection)
				itemClickListener.onSectionClick((IIdentitySection) itemData);
			else if (itemData instanceof ISecureMemo)
				itemClickListener.onMemoClick((ISecureMemo) itemData);
		}

		// Reached for every record that is not a group, whether or not a listener was called.
		return false;
	}

	/**
	 * Unlike getItemSafe, this does no locking and no range check. An out-of-range position throws
	 * IndexOutOfBoundsException.
	 */
	public final ItemData getItem(int position) {
		return items.get(position);
	}

	/**
	 * Counts rows. For example, items [identity, s1, s2, s3] is 4 rows without entries, but 3 rows
	 * with entries: the identity, then s1 paired with s2, then s3.
	 */
	public final int getVisibleCount() {
		synchronized (lock) {
			if (entries == null)
				return items == null ? 0 : items.size();
			else
				return entries.size();
		}
	}

	/**
	 * Always the raw item count, even when entries are active.
	 */
	public final int getItemCount() {
		synchronized (lock) {
			return items == null ? 0 : items.size();
		}
	}

	/**
	 * Only the item directly after the group is checked. A group in the last position, or one
	 * followed by any other item, counts as closed.
	 */
	private boolean hasGroupChildren(int position) {
		IGroup<ItemData> group = getGroupAt(position);
		if (group == null) return false;

		int size = items.size();
		// Guards the read of the next item, so a group in the last position returns false instead
		// of going out of bounds.
		if (position + 1 < size) {
			ItemData itemData = items.get(position + 1);
			if (itemData instanceof IGroupChild && ((IGroupChild) itemData).getGroup().isSame(group))
				return true;
		}

		return false;
	}

	/**
	 * Inserts the group's children right after it. For example, a group at 3 with 4 children puts
	 * them at 4 to 7 and sets the range to 3..7. Null or empty children change nothing and return
	 * false.
	 */
	private boolean expandGroup(int position) {
		boolean expanded = false;

		IGroup<ItemData> group = getGroupAt(position);
		if (group != null) {
			List<ItemData> groupChildren = group.getChildren();
			if (groupChildren != null && groupChildren.size() != 0) {
				// Children are inserted directly into items without rebuilding entries, so the row
				// count grows by the child count.
				items.addAll(position + 1, groupChildren);

				expandedStart = position;
				expandedEnd = position + groupChildren.size();

				expanded = true;
			}
		}

		return expanded;
	}

	/**
	 * Removes the run of this group's children that follows it and stops at the first item that is
	 * not one of them. Example: group at 3 with 4 children removes indexes 4 to 7 and sets the
	 * range to 3..7.
	 */
	private boolean collapseGroup(int position) {
		boolean collapsed = false;

		IGroup<ItemData> group = getGroupAt(position);
		if (group != null) {
			expandedStart = expandedEnd = position;

			// The removal index stays fixed at position + 1, because each remove shifts the next
			// child into that slot.
			position++;
			do {
				// No bounds check before this read. The caller makes sure position + 1 holds a
				// child, and the loop condition stops the loop once the list ends.
				ItemData itemData = items.get(position);
				if (itemData instanceof IGroupChild
						&& ((IGroupChild) itemData).getGroup().isSame(group)) {
					items.remove(position);
					expandedEnd++;

					collapsed = true;
				} else
					return collapsed;
			} while (position < items.size());
		}

		return collapsed;
	}

	/**
	 * groupPosition is an entry index when entries exist and an item index otherwise. If
	 * convertView already shows the same record, it is returned as is, and only common rows are
	 * rebound. Any record that can't be bound becomes an unbound placeholder.
	 */
	public final View getView(LayoutInflater layoutInflater, View convertView,
			int groupPosition, boolean twoColumns,
			boolean checked, boolean cardOpened, int checkedColumn, int openedColumn) {
		
		// The per-call flag used for every row in this bind.
		boolean showHeader = this.showHeaders && resourceProvider.canShowHeaders();
		
		ItemData secondItem = null;
		ItemData itemData;

		synchronized (lock) {
			// Only index lookups happen inside the lock. The slower view binding below runs after
			// it is released.
			if (entries == null) {
				if (items == null || items.size() <= groupPosition) {
					// happens when items was just cleared
					return createPlaceholderView(layoutInflater);
				}

				itemData = items.get(groupPosition);
			} else {
				if (entries.size() <= groupPosition) {
					// happens when items was just cleared
					return createPlaceholderView(layoutInflater);
				}

				// Top and bottom are item indexes. A bottom of -1 means the row holds a single
				// section.
				ListEntry listEntry = entries.get(groupPosition);
				itemData = items.get(ListEntry.getTopIndex(listEntry));

				// secondItem is only set in entry mode, so single-column binds always get null.
				int bottomChildIndex = ListEntry.getBottomIndex(listEntry);
				if (bottomChildIndex != -1)
					secondItem = items.get(bottomChildIndex);
				else
					secondItem = null;
			}
		}

		// isSame decides reuse, so an updated record that is still the same record keeps its view.
		// Non-common rows return without being rebound.
		if (convertView != null && convertView.getTag() instanceof ItemTag) {
			ItemTag itemTag = (ItemTag) convertView.getTag();
			if (itemTag.item != null && itemTag.item.isSame(itemData)) {
				// the view already shows this record, only common items are rebound
				if (itemTag instanceof CommonItemTag)
					convertView = bindCommonItem(layoutInflater, convertView, itemData, itemTag, groupPosition, checked, showHeader);
				return convertView;
			}
		}

		View itemView;

		try 
		{
			// Groups of accounts are checked before plain accounts and use the same binder as the
			// matching account type.
			if (itemData instanceof IAccountGroup) {
				if (((IAccountGroup) itemData).getAccountType() == AccountType.Application)
					itemView = bindAppAccountItem(layoutInflater, convertView, itemData, groupPosition, checked, showHeader);
				else{
					itemView = bindWebAccountItem(layoutInflater, convertView, itemData, groupPosition, checked, showHeader);
				}
			}
			else if (itemData instanceof IAccount) 
			{
				if (((IAccount) itemData).getAccountType() == AccountType.Application) 
				{
					itemView = bindAppAccountItem(layoutInflater, convertView, itemData, groupPosition, checked, showHeader);
				} 
				else 
				{
					itemView = bindWebAccountItem(layoutInflater, convertView, itemData, groupPosition, checked, showHeader);
				}
			} 
			else if (itemData instanceof IIdentity || itemData instanceof IIdentitySection) 
			{
				// Two-column binding reads entries at groupPosition, so this path needs entries to
				// have been built first.
				if (twoColumns)
				{
					itemView = bindTwoColumnsRow(layoutInflater, convertView, itemData, secondItem, groupPosition, checked, cardOpened, checkedColumn, openedColumn, showHeader);
				}
				else
				{
					itemView = bindItem(layoutInflater, convertView, itemData, groupPosition, checked, cardOpened, false, showHeader);
				}
			}
			else if (itemData instanceof IGroup || itemData instanceof ISecureMemo) {
				itemView = bindMemoItem(layoutInflater, convertView, itemData,
						groupPosition, checked);
			}
			else
				itemView = null;
		} catch (DaoIsClosedException e) {
			// the records can't be read any more, a placeholder is shown instead
			itemView = null;
		}

		// Reached for record types none of the branches handle, and after DaoIsClosedException.
		if (itemView == null)
			return createPlaceholderView(layoutInflater);

		return itemView;
	}

	/**
	 * Inflated without a parent and without a tag, so it is never matched by the reuse check in
	 * getView.
	 */
	private static View createPlaceholderView(LayoutInflater li) {
		return (ViewGroup) li.inflate(R.layout.main_window_list_view_common_item, null);
	}

	/**
	 * Returns null instead of throwing for an index past the end, and reads under the lock.
	 */
	public final ItemData getItemSafe(int position) {
		synchronized (lock) {
			return getItemOrNull(position);
		}
	}

	/**
	 * Removing and then inserting lets the normal sorted placement decide the new index. The lock
	 * is reentrant, so insertItem may lock it again. Entries are rebuilt here because insertSorted
	 * itself does not rebuild them.
	 */
	private int removeAndRelocate(ItemData itemData, int position) {
		synchronized (lock) {
			items.remove(position);

			// The new index can differ from the old one when the update changed the fields the
			// sort order uses.
			position = insertItem(itemData);

			if (entries != null)
				buildEntries(items);

			return position;
		}
	}

	/**
	 * Identities move as a whole block through relocateIdentity, which reports its own move. Other
	 * records found in the list are removed, reinserted and reported as one move. Returns false
	 * when the record is not in the list.
	 */
	public final boolean updateItem(ItemData itemData) {
		int reenteredPosition;

		if (itemData instanceof IIdentity) {
			reenteredPosition = relocateIdentity((IIdentity) itemData) ? 0 : -1;
		} else {
			if (itemData instanceof IIdentitySection) {
				IIdentitySection section = (IIdentitySection) itemData;
				// Personal sections can appear or disappear. A missing one is inserted, and
				// insertIdentitySection declines one with no records. A present one with no
				// records is removed.
				if (section.getName2().equals("Identity_Identity")) {
					if (findItemIndexSync(section) < 0) {
						reenteredPosition = insertItem(itemData);
						resourceProvider.onItemsMoved(-1, reenteredPosition, 1);
						return reenteredPosition != -1;
					} else if (section.getRecords().size() == 0) {
						return removeItem(section);
					}
				}
			}

			// Looked up by isSame, not by id. Items matched only by id are not found here.
			int removedPosition = findItemIndexSync(itemData);
			if (removedPosition == -1)
				return false;
			else {
				reenteredPosition = removeAndRelocate(itemData, removedPosition);
				resourceProvider.onItemsMoved(removedPosition, reenteredPosition, 1);

				return true;
			}
		}

		return reenteredPosition != -1;
	}

	/**
	 * Skips the move and returns false only when the identity is found, its name is unchanged, and
	 * it has more than one section. Otherwise it lifts the identity and every following item up to
	 * the next identity, then reinserts the block at the identity's sorted place. The passed
	 * instance replaces the stored one.
	 */
	private boolean relocateIdentity(IIdentity identity) {
		synchronized (lock) {
			int size = items.size();

			// The name check compares the stored identity with the passed one to see whether the
			// name changed.
			int start = indexOfItem(identity);
			if (start != -1
					&& ((IIdentity) items.get(start)).getName().equals(identity.getName())
					&& identity.getSectionCount() > 1)
				return false;

			List<ItemData> relocatingSections = new ArrayList<ItemData>();
			relocatingSections.add(identity);

			int oldIdentityPosition = -1;

			// i only advances past items that are kept. Each removal shifts the next item into
			// slot i, and size is reduced to match.
			int i = 0;
			boolean relocatingStarted = false;
			while (i < size) {
				ItemData itemData = items.get(i);
				// Only the first matching identity starts the block.
				if (!relocatingStarted && itemData instanceof IIdentity
						&& itemData.isSame(identity)) {
					items.remove(i);
					size--;
					relocatingStarted = true;
					oldIdentityPosition = i;
					continue;
				} else if (relocatingStarted) {
					// The block ends at the next identity. Everything between the two identities
					// moves with the one being relocated.
					if (itemData instanceof IIdentity)
						break;
					else {
						relocatingSections.add(itemData);
						items.remove(i);
						size--;
						continue;
					}
				}

				i++;
			}

			// The position is found after the block is removed, so it is an index in the shortened
			// list. Example: [A, a1, a2, C, c1] with A renamed past C becomes [C, c1], the
			// position is 2, and onItemsMoved(0, 2, 3) is reported.
			i = findIdentityInsertPosition(identity);

			items.addAll(i, relocatingSections);
			
			if (entries != null)
				buildEntries(items);
			
			// Nothing is reported when the identity was not in the list. The block, which then
			// holds only the passed identity, is still inserted.
			if (oldIdentityPosition != -1)
				resourceProvider.onItemsMoved(oldIdentityPosition, i, relocatingSections.size());

			return true;
		}
	}

	/**
	 * onItemsMoved is called with -1 as the source, meaning a new item. The result is false when
	 * the insert returns -1, for example for a group or an empty personal section.
	 */
	public final boolean addItem(ItemData itemData) {
		int reenteredPosition = insertItem(itemData);
		resourceProvider.onItemsMoved(-1, reenteredPosition, 1);

		return reenteredPosition != -1;
	}

	/**
	 * Looks up by id first and falls back to isSame. Removing an identity also removes the
	 * sections that follow it.
	 */
	public final boolean removeItem(ItemData itemData) {
		synchronized (lock) {
			// Takes the first item with a matching id.
			int index = findIndexById(itemData.getId());
			if (index < 0)
				index = indexOfItem(itemData);

			if (index >= 0) {
				// Removal goes through removeIdentityAt for every type, which also rebuilds
				// entries when they are in use.
				removeIdentityAt(items.get(index), index);
				resourceProvider.onItemsMoved(index, -1, 1);
				return true;
			}

			return false;
		}
	}

	/**
	 * A locked wrapper for callers that do not already hold the lock.
	 */
	private int findItemIndexSync(ItemData itemData) {
		synchronized (lock) {
			return indexOfItem(itemData);
		}
	}

	/**
	 * Identities and sections need their own placement logic. Accounts, memos and groups use
	 * insertSorted. Any other type throws UnsupportedOperationException. Returns the new index, or
	 * -1 when nothing was inserted.
	 */
	private int insertItem(ItemData itemData) {
		synchronized (lock) {
			int position;
			if (itemData instanceof IIdentitySection) {
				position = insertIdentitySection((IIdentitySection) itemData);
			} else if (itemData instanceof IIdentity) {
				position = insertIdentity((IIdentity) itemData);
			} else if (itemData instanceof ISecureMemo ||
					   itemData instanceof IAccount ||
					   itemData instanceof IGroup) {
				position = insertSorted(itemData);
			} else
				throw new UnsupportedOperationException();

			return position;
		}
	}

	/**
	 * Adds the section inside its identity's block, before the first sibling that sorts after it,
	 * or at the end of the block. Example: [I, s1, s3, J] plus s2, where s1 < s2 < s3, lands at
	 * index 2. If the identity is not in the list, the section is appended at the end.
	 */
	private int insertIdentitySection(IIdentitySection section) {
		IIdentity identity = section.getIdentity();
		int size = items.size();
		// A personal section with no records is not inserted, and -1 tells callers nothing was
		// added.
		if (section.getName2().equals("Identity_Identity")
				&& section.getRecords().size() == 0)
			return -1;

		// Until the owning identity is found, nothing breaks the scan. After it is found, the next
		// identity or a larger sibling marks the insert point.
		int i = 0;
		boolean identityPassed = false;
		while (i < size) {
			ItemData itemData = items.get(i);
			if (!identityPassed && itemData.isSame(identity)) {
				identityPassed = true;
			} else if (identityPassed
					&& (itemData instanceof IIdentity
					|| itemComparator.compareItems(section, itemData) < 0))
				break;

			i++;
		}

		// Rebuilding entries afterwards keeps any pair that now includes the new section up to
		// date.
		items.add(i, section);

		if (entries != null)
			buildEntries(items);

		return i;
	}

	/**
	 * Puts a lone identity at its sorted position among other identities. Its sections are added
	 * separately through insertIdentitySection.
	 */
	private int insertIdentity(IIdentity identity) {
		int i = findIdentityInsertPosition(identity);

		items.add(i, identity);

		if (entries != null)
			buildEntries(items);

		return i;
	}

	/**
	 * Only identities are compared, so the result always falls on a block boundary. Example: [B,
	 * b1, D, d1] and C breaks at D and returns 2. When no identity sorts after it, the result is
	 * the list size.
	 */
	private int findIdentityInsertPosition(IIdentity identity) {
		int size = items.size();

		int i = 0;
		while (i < size) {
			ItemData itemData = items.get(i);
			// Sections, accounts and memos are passed over without comparing, so an identity never
			// lands inside another identity's block.
			if (itemData instanceof IIdentity) {
				if (itemComparator.compareItems(identity, itemData) < 0)
					break;
			}

			i++;
		}
		return i;
	}

	/**
	 * Groups are never inserted this way and return -1. Other items are binary-searched with a
	 * comparator chosen by type, which assumes items are already in that comparator's order.
	 */
	private int insertSorted(ItemData itemData) {
		if (itemData instanceof IGroup)
			return -1;

		// App accounts get their own comparator. All other types use the base ItemDataComparator.
		ItemDataComparator comparator = itemData instanceof IAppAccount ?
				new AppAccountComparator() : new ItemDataComparator();

		// For example, a result of -3 gives an insertion point of 2. A result of 4 means an equal
		// item sits at 4, so the new one goes to 5.
		int position = Collections.binarySearch(items, itemData, comparator);
		if (position < 0) {
			// Collections.binarySearch returns (-(insertion point) - 1) for a missing item.
			// Here we change the value to the (insertion point)
			position = -position - 1;
		} else {
			// An equal item was found, so the new item goes right after it.
			position++;
		}

		items.add(position, itemData);

		return position;
	}

	/**
	 * Removes the item at index. If it was an identity, it also removes each following section
	 * until a non-section item or the end of the list, so no orphaned sections remain.
	 */
	private void removeIdentityAt(ItemData itemData, int index) {
		items.remove(index);

		// getItemOrNull returns null at the end of the list, which ends the loop there.
		if (itemData instanceof IIdentity) {
			itemData = getItemOrNull(index);
			while (itemData instanceof IIdentitySection) {
				items.remove(index);
				itemData = getItemOrNull(index);
			}
		}

		if (entries != null)
			buildEntries(items);
	}

	/**
	 * Returns null for an empty or missing list, a position past the end, or a non-group item. The
	 * cast is unchecked, so callers get the list of children without a type check.
	 */
	private IGroup<ItemData> getGroupAt(int position) {
		IGroup<ItemData> group;
		if (items == null || items.size() == 0 || items.size() <= position)
			group = null;
		else {
			ItemData groupCandidate = items.get(position);

			group = groupCandidate instanceof IGroup
					? (IGroup<ItemData>) groupCandidate
					: null;
		}

		return group;
	}

	/**
	 * Returns null instead of throwing when the list is missing or the position is at or past its
	 * end.
	 */
	private ItemData getItemOrNull(int position) {
		if (items == null || items.size() <= position)
			return null;

		return items.get(position);
	}

	/**
	 * A linear scan that returns the first item with this id, or -1.
	 */
	private int findIndexById(int id) {
		int size = items.size();
		int i;
		for (i = 0; i < size; i++)
			if (items.get(i).getId() == id)
				return i;

		return -1;
	}

	/**
	 * Same scan as findIndexById, but it matches by isSame instead of by id.
	 */
	private int indexOfItem(ItemData itemData) {
		int size = items.size();
		int i;
		for (i = 0; i < size; i++)
			if (items.get(i).isSame(itemData))
				return i;

		return -1;
	}

	/**
	 * loadThread is replaced before start, so the next updateListTypes call sees the new thread as
	 * alive.
	 */
	private void startLoading(EnumSet<ListType> listTypes,
			boolean showRecent) {
		// start() executes the loader on its own thread
		loadThread = new LoadThread(this, listTypes);
		// A daemon thread does not keep the JVM alive if only daemon threads are left.
		loadThread.setDaemon(true);
		loadThread.start();
	}
	
	/**
	 * Switches back to one row per item. This does not take the lock, and getItemViewType will
	 * then use per-item types.
	 */
	public final void clearEntries() {
		this.entries = null;
	}
	
	/**
	 * Turns on paired-row mode by building entries from the current items.
	 */
	public final void refreshEntries() {
		synchronized (lock) {
			buildEntries(items);
		}
	}
	
	/**
	 * Identities each get their own entry. Back-to-back sections are paired two at a time.
	 * Accounts, memos and groups get no entry. Example: [I, s1, s2, s3, J, t1] gives five rows: I,
	 * (s1, s2), s3, J, t1.
	 */
	private void buildEntries(List<ItemData> items) {
		entries = new ArrayList<ListEntry>();

		int size = items.size();
		int i = 0;
		while (i < size) {
			ItemData itemData = items.get(i);
			// The true flag marks an identity row, and -1 means no bottom item.
			if ((itemData instanceof IIdentity)) {
				entries.add(new ListEntry(this, true, i, -1));
				i++;
			} else if (itemData instanceof IIdentitySection) {
				// Pairing never crosses an identity, because an identity between two sections ends
				// the run.
				if (i + 1 < size
						&& items.get(i + 1) instanceof IIdentitySection) {
					entries.add(new ListEntry(this, false, i, i + 1));
					// two sections share one row
					i += 2;
				} else {
					entries.add(new ListEntry(this, false, i, -1));
					i++;
				}
			} else
				i++;
		}
	}

	/**
	 * Accounts and memos together add 1, however many of those types are present, and Identities
	 * adds 7. Example: WebAccounts, Memos and Identities give 8.
	 */
	public final int getHeaderOffset() {
		int offset = 0;

		// All three types add the same single step, so one or all three of them give the same
		// result.
		if (listTypes.contains(ListType.AppAccounts)
				|| listTypes.contains(ListType.WebAccounts)
				|| listTypes.contains(ListType.Memos))
			offset++;

		if (listTypes.contains(ListType.Identities))
			offset += 7;

		return offset;
	}

	/**
	 * groupPosition is an entry index. Identity rows get type 0. A personal section on top, or a
	 * mixed pair, gets 4. Cards alone or paired get 5, and bank accounts alone or paired get 6.
	 * bindTwoColumnsRow picks its layout from these values.
	 */
	private int getEntryLayoutType(int groupPosition) {
		int itemLayoutType;

		ListEntry listEntry = entries.get(groupPosition);
		if (ListEntry.isIdentity(listEntry))
			itemLayoutType = 0;
		else {
			ItemData topItem = items.get(ListEntry.getTopIndex(listEntry));
			IIdentitySection topSection = ((IIdentitySection) topItem);
			// A single-section row has a null bottom, and it takes the same branch as a pair of
			// the same kind.
			IIdentitySection bottomSection = (IIdentitySection) (ListEntry.getBottomIndex(listEntry) == -1 ? null
					: items.get(ListEntry.getBottomIndex(listEntry)));

			String sectionType = topSection.getName2();
			if (sectionType.equals("Identity_Identity"))
				itemLayoutType = 4;
			else if (sectionType.equals("Identity_CreditCard")) {
				if (bottomSection == null)
					itemLayoutType = 5;
				else if (bottomSection.getName2().equals("Identity_CreditCard"))
					itemLayoutType = 5;
				else
					itemLayoutType = 4;
			} else if (sectionType.equals("Identity_BankAccount")) {
				if (bottomSection == null)
					itemLayoutType = 6;
				else if (bottomSection.getName2().equals("Identity_BankAccount"))
					itemLayoutType = 6;
				else
					itemLayoutType = 4;
			} else
				throw new IllegalArgumentException();
		}

		return itemLayoutType;
	}

	/**
	 * Accounts, memos and groups are always type 0. Without entries, identities are 0 and sections
	 * are 1 to 3 by kind. With entries, the type comes from getEntryLayoutType. An unknown section
	 * type or item class throws IllegalArgumentException.
	 */
	public final int getItemViewType(int position) {
		int type;

		ItemData itemData = items.get(position);
		if (itemData instanceof IAppAccount || itemData instanceof IWebAccount
				|| itemData instanceof ISecureMemo
				|| itemData instanceof IGroup)
			type = 0;
		else {
			// The check depends on whether entries exist, so the same record can report a
			// different type after refreshEntries or clearEntries.
			if (entries == null) {
				if (itemData instanceof IIdentity)
					type = 0;
				else if (itemData instanceof IIdentitySection) {
					IIdentitySection section = (IIdentitySection) itemData;
					String typeName = section.getName2();
					if (typeName.equals("Identity_Identity"))
						type = 1;
					else if (typeName.equals("Identity_CreditCard"))
						type = 2;
					else if (typeName.equals("Identity_BankAccount"))
						type = 3;
					else
						throw new IllegalArgumentException();
				} else
					throw new IllegalArgumentException();
			} else {
				type = getEntryLayoutType(position);
			}
		}

		return type;
	}

	/**
	 * Reuses the row only when it already carries a CommonItemTag. Otherwise it inflates a new row
	 * and caches its child views in a new tag. Groups show their name and entry count. Other items
	 * get quick-action visibility and, when headers are on, activation styling.
	 */
	private View bindCommonItem(LayoutInflater li, View row,
			ItemData item, ItemTag tag, int position,
			boolean checked, boolean showHeader) {
		Resources resources = resourceProvider.getResources();
		boolean isXLarge = ScreenUtils.isLargeScreen(resourceProvider.getContext(), resources);
		boolean isGroup = item instanceof IGroup;
		// Web accounts on screens that are not large turn on the browser action. The copy action
		// follows the same screen test for every item.
		boolean mobileSingleWebRow = item instanceof IAccount
				&& ((IAccount) item).getAccountType() == AccountType.Web
				&& !isXLarge;

		ViewGroup view;
		CommonItemTag commonTag;
		// trial is the inverse of isFullVersion. It allows fling and is the only case in which
		// checked is honoured.
		final boolean trial = !resourceProvider.isFullVersion();

		// A row with a different tag type is not reused, and a fresh layout is inflated instead.
		if (tag instanceof CommonItemTag) {
			view = (ViewGroup) row;
			commonTag = (CommonItemTag) tag;
		} else {
			view = (ViewGroup) li.inflate(
					R.layout.main_window_list_view_common_item, null);

			commonTag = new CommonItemTag();
			commonTag.icon = (ImageView) view
					.findViewById(R.id.icon);
			commonTag.subIcon = (ImageView) view
					.findViewById(R.id.sub_icon);
			commonTag.content = view
					.findViewById(R.id.itemContent);
			commonTag.info = (TextView) view
					.findViewById(R.id.info);
			commonTag.itemsCount = (TextView) view
					.findViewById(R.id.itemsCountText);
			commonTag.subinfoLayout = (ViewGroup) view
					.findViewById(R.id.subinfoLayout);
			commonTag.subText1 = (TextView) view
					.findViewById(R.id.subText1);
			commonTag.subText2 = (TextView) view
					.findViewById(R.id.subText2);
			commonTag.groupIconLayout = (ViewGroup) view
					.findViewById(R.id.groupIconLayout);
			commonTag.quickIcons = view
					.findViewById(R.id.quick_icons);
			commonTag.copyButton = (ActionButton) view
					.findViewById(R.id.quick_action_copy_icon);
			commonTag.browserButton = (ActionButton) view
					.findViewById(R.id.quick_action_browser_icon);
			
			// The copy icon is set only when the row is created, so reused rows keep it without
			// setting it again.
			commonTag.copyButton.setImageDrawable(resources
					.getDrawable(R.drawable.action_copy_gray));
			
			commonTag.slideControl = (ListItemSlideControl) view.findViewById(R.id.slideControl);
			commonTag.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
		}

		// In the full version, rows are always animated to the unchecked state.
		final boolean fling = !trial ? false : checked;

		// The tag is attached only to a freshly inflated row, which has no tag yet, so each row is
		// registered with the resource provider once.
		attachHolderWithActions(view, commonTag, fling, trial,
				mobileSingleWebRow,
				!isXLarge, false);

		commonTag.position = position;
		commonTag.item = item;

		// The group content background is cleared with resource 0, which removes it.
		if (isGroup) {
			IGroup group1 = (IGroup) item;
			commonTag.subinfoLayout.setVisibility(View.GONE);
			commonTag.groupIconLayout.setVisibility(View.VISIBLE);

			commonTag.itemsCount.setText(String.valueOf(group1
					.getEntryCount()));

			commonTag.info.setText(group1.getName());

			commonTag.content.setBackgroundResource(0);
		} else {
			// Quick icons are shown only in trial mode on large screens. applySlideControlState
			// can hide them again for inactive items.
			boolean useQuickActions = !resourceProvider.isFullVersion()
					&& ScreenUtils.isLargeScreen(resourceProvider.getContext(), resources);
			commonTag.quickIcons.setVisibility(useQuickActions ? View.VISIBLE : View.GONE);
			
			if (showHeader)
			{
				applySlideControlState(commonTag.slideControl, commonTag.quickIcons, item);
			}
		}

		return view;
	}
	
	/**
	 * showHeader is always passed as false, so memo rows never get activation styling. For groups,
	 * the result is just the common binding.
	 */
	private View bindMemoItem(LayoutInflater li, View row, ItemData item,
			int position, boolean checked) {
		row = bindCommonItem(li, row, item, row == null ? null
				: (ItemTag) row.getTag(), position, checked, false);
		CommonItemTag commonTag = (CommonItemTag) row.getTag();

		if (!(item instanceof IGroup)) {
			commonTag.subinfoLayout.setVisibility(View.VISIBLE);
			commonTag.groupIconLayout.setVisibility(View.GONE);

			ISecureMemo memo = (ISecureMemo) item;
			commonTag.info.setText(memo.getName());
			commonTag.subText1.setText(memo.getText());
			commonTag.subText2.setVisibility(View.GONE);
			commonTag.browserButton.setVisibility(View.GONE);
			
			commonTag.subIcon.setVisibility(View.GONE);
			commonTag.icon.setVisibility(View.VISIBLE);
			commonTag.icon
					.setImageResource(R.drawable.memo_select_group_ico);
		}

		return row;
	}

	/**
	 * Both DaoIsClosedException declarations only pass the exception up to getView, which turns it
	 * into a placeholder.
	 */
	private View bindAppAccountItem(LayoutInflater li, View row, ItemData item,
									int position, boolean checked, boolean showHeader)
			throws DaoIsClosedException {
		row = bindCommonItem(li, row, item, row == null ? null
				: (ItemTag) row.getTag(), position, checked, showHeader);
		CommonItemTag commonTag = (CommonItemTag) row.getTag();

		if (!(item instanceof IGroup)) {
			commonTag.subinfoLayout.setVisibility(View.VISIBLE);
			commonTag.groupIconLayout.setVisibility(View.GONE);

			IAppAccount appAccount = (IAppAccount) item;
			commonTag.info.setText(appAccount.getName());
			// The app icon goes into the sub icon, and the main icon is hidden.
			commonTag.subIcon.setImageResource(appAccount.getIcon()
					.getResourseId());
			commonTag.subIcon.setVisibility(View.VISIBLE);
			commonTag.subText1.setText(appAccount.getLogin());
			commonTag.subText2.setVisibility(View.GONE);
			commonTag.browserButton.setVisibility(View.GONE);
			commonTag.icon.setVisibility(View.GONE);
		}

		return row;
	}

	/**
	 * The web account's icon comes from a stored file if one exists. Otherwise a transparent
	 * placeholder is shown and the ImageView is handed to IconLoader.
	 */
	private View bindWebAccountItem(LayoutInflater li, View row, ItemData item,
									int position, boolean checked, boolean showHeader)
			throws DaoIsClosedException {
		row = bindCommonItem(li, row, item, row == null ? null
				: (ItemTag) row.getTag(), position, checked, showHeader);
		CommonItemTag commonTag = (CommonItemTag) row.getTag();

		if (!(item instanceof IGroup)) {
			commonTag.subinfoLayout.setVisibility(View.VISIBLE);
			commonTag.groupIconLayout.setVisibility(View.GONE);

			IWebAccount webAccount = (IWebAccount) item;

			Context context = li.getContext();
			commonTag.info.setText(ListUtils.toDisplayText(webAccount.getName()));
			commonTag.subText1.setText(ListUtils.toDisplayText(webAccount.getLogin()));
			commonTag.subText2.setVisibility(View.GONE);

			commonTag.subIcon.setVisibility(View.GONE);
			commonTag.icon.setVisibility(View.VISIBLE);

			// The file is read fresh on every bind, with no in-memory cache in this class.
			File iconFile = IconFileStorage.getIconFile(context, webAccount);
			if (iconFile.exists()) {
				Bitmap bm = IconFileStorage.loadBitmap(iconFile);

				commonTag.icon.setImageBitmap(bm);
			} else {
				commonTag.icon
						.setImageResource(R.drawable.icon_place_holder_transparent);
				IconLoader.getInstance().loadIcon(context, webAccount, commonTag.icon);
			}
		}

		return row;
	}

	/**
	 * Used by identity section rows. All three actions are turned off.
	 */
	private void attachHolder(View row, ItemTag baseTag, boolean checked,
			boolean flingable) {
		attachHolderWithActions(row, baseTag, checked, flingable,
				false, false, false);
	}

	/**
	 * Flags are set on the row's slideControl view on every bind. The tag and the registration
	 * happen only while the row has no tag, so a recycled row keeps its first tag object.
	 */
	private void attachHolderWithActions(View row, ItemTag baseTag, boolean checked,
			boolean flingable, boolean browserAction, boolean copyAction, boolean editAction) {
		ListItemSlideControl slideControl = (ListItemSlideControl) row
				.findViewById(R.id.slideControl);
		// This only runs once, so binding the same row many times does not register its slide
		// control again.
		if (row.getTag() == null) {
			row.setTag(baseTag);
			slideControl.setTag(baseTag);

			resourceProvider.registerSlideControl(slideControl);
		}

		// These states are set again on every bind, because a recycled row keeps the flags from
		// its last use.
		slideControl.setFlingable(flingable);
		slideControl.setBrowserActionState(browserAction);
		slideControl.setCopyActionState(copyAction);
		slideControl.setEditActionState(editAction);
		slideControl.animateActions(checked, false);
	}

	/**
	 * Reuses the row when it has a HeaderItemTag, or inflates one. It sets the indent, the
	 * add-button margin by tablet, the menu labels and the click listeners. Listeners are created
	 * on every bind, so they always hold the current position and item.
	 */
	private View bindIdentityHeader(LayoutInflater li, View row,
			IIdentity item, ItemTag tag, int position, boolean showHeader) {
		HeaderItemTag headerTag;
		ViewGroup view;
		if (tag instanceof HeaderItemTag) {
			headerTag = (HeaderItemTag) tag;
			view = (ViewGroup) row;
		} else {
			view = (ViewGroup) li.inflate(R.layout.main_window_identity_header_item,
					null);

			headerTag = new HeaderItemTag();
			headerTag.groupName = (TextView) view
					.findViewById(R.id.textGroupName);
			headerTag.slideControl = (ListItemSlideControl) view
					.findViewById(R.id.slideControl);
			headerTag.checkBox = (CheckBox) view
					.findViewById(R.id.checkbox);
			headerTag.addNewButton = view
					.findViewById(R.id.addNewButton);
			headerTag.menu = (ContextMenu) view
					.findViewById(R.id.menu);
		}

		// Headers enable only the edit action and are never checked or flingable.
		attachHolderWithActions(view, headerTag, false, false, false, false, true);

		headerTag.position = position;
		headerTag.item = item;

		Resources resources = headerTag.groupName.getResources();

		// Tablets indent the header by indentPadding. Other devices use flatPadding, which is 0.
		int childIndent = isTablet ? DaoRecordsHelper.this.indentPadding : DaoRecordsHelper.this.flatPadding;
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The other margins copy the
		// slide control's padding.
		LinearLayout.LayoutParams laymain = new LinearLayout.LayoutParams(-1, -2);
		laymain.setMargins(childIndent, headerTag.slideControl.getPaddingTop(),
				headerTag.slideControl.getPaddingRight(), headerTag.slideControl.getPaddingBottom());
		headerTag.slideControl.setLayoutParams(laymain);

		headerTag.groupName.setText(item.getName());

		int adjustedPaddiongRight;
		// The right margin of the add button comes from a tablet or a mobile dimension resource.
		if (ActionBarUtils.isTablet(resourceProvider.getContext(), resources))
			adjustedPaddiongRight = resources
					.getDimensionPixelSize(R.dimen.add_button_padding_right_tablet);
		else
			adjustedPaddiongRight = resources
					.getDimensionPixelSize(R.dimen.add_button_padding_right_mobile);

		LinearLayout.LayoutParams addnewButtonParams = (LinearLayout.LayoutParams) headerTag.addNewButton
				.getLayoutParams();
		addnewButtonParams.setMargins(addnewButtonParams.leftMargin,
				addnewButtonParams.topMargin, adjustedPaddiongRight,
				addnewButtonParams.bottomMargin);

		// Items that don't implement IActivatable count as inactive here.
		final boolean activeIdentity = item instanceof IActivatable ? ((IActivatable) item).isActive() : false;

		// drop the last "Make Active" label when it does not apply
		int labelsCount = menuLabelIds.length - (!activeIdentity && resourceProvider.canMakeActive() ? 0 : 1);
		// labelsCount is 4 only for an inactive identity when canMakeActive is true. Otherwise it
		// is 3, and the loop copies that many labels from the start of menuLabelIds.
		String[] labels = new String[labelsCount];

		for (int i = 0; i < labels.length; i++)
			labels[i] = resources.getString(menuLabelIds[i]);

		// The provider and the listeners receive this helper, so menu and add clicks can reach
		// back into it.
		headerTag.menu.setItemsProvider(new MenuItemsProvider(this, labels));
		headerTag.menu
				.setOnItemsClickListener(new MenuClickListener(this, headerTag, position, item));
		headerTag.addNewButton.setOnClickListener(new AddClickListener(this, item));

		if (showHeader)
			applySlideControlState(headerTag.slideControl, null, item);
		
		return view;
	}

	/**
	 * When reuseRow is true, the row passed in is a column of a two-column layout and is bound in
	 * place instead of inflated. Field names are set only when the tag is created. The text and
	 * indent are refreshed on every bind.
	 */
	private View bindPersonalSection(LayoutInflater li, View row,
			IIdentitySection section, ItemTag tag, int position,
			boolean checked, boolean reuseRow, boolean showHeader) {
		final boolean trial = !resourceProvider.isFullVersion();

		Context context;
		ViewGroup view;
		PersonalItemTag personalTag;
		if (tag instanceof PersonalItemTag) {
			view = (ViewGroup) row;
			personalTag = (PersonalItemTag) tag;
		} else {
			// A view without a PersonalItemTag is either used as is, when reuseRow is true, or
			// replaced by a freshly inflated layout.
			view = reuseRow ? (ViewGroup) row : (ViewGroup) li.inflate(
					R.layout.main_window_identity_personal_item, null);

			context = resourceProvider.getContext();
			personalTag = new PersonalItemTag();

			personalTag.fullName = (CopyableIdentityText) view
					.findViewById(R.id.textCardName);
			personalTag.homePhone = (CopyableIdentityText) view
					.findViewById(R.id.textIdentityHomePhone);
			personalTag.cellPhone = (CopyableIdentityText) view
					.findViewById(R.id.textIdentityCellPhone);
			personalTag.email = (CopyableIdentityText) view
					.findViewById(R.id.textIdentityEmail);
			personalTag.slideControl = (ListItemSlideControl) view
					.findViewById(R.id.slideControl);
			personalTag.content = view.findViewById(R.id.content);

			// Each copyable text gets a field key and a display label here, once per tag.
			personalTag.fullName.setFieldName("Identity_Person_Title",
					context.getString(R.string.str_personal_card_fullname));

			personalTag.homePhone
					.setFieldName(
							"Identity_Contact_HomePhone",
							context.getString(R.string.str_identity_contact_homephone_fieldname));
			personalTag.cellPhone
					.setFieldName(
							"Identity_Contact_MobilePhone",
							context.getString(R.string.str_identity_contact_mobilephone_fieldname));
			personalTag.email.setFieldName("Identity_Contact_EMail",
					context.getString(R.string.str_identity_contact_email_fieldname));
		}

		personalTag.slideControl.setFlingable(trial);
		// As in common rows, checked counts only in trial mode, and trial also sets whether the
		// row can fling.
		attachHolder(view, personalTag, !trial ? false : checked, trial);

		personalTag.position = position;
		personalTag.item = section;

		DataStore house = dataProvider.getDataStore();
		String[] firstMiddleNames = new String[] {
				section.getFieldValue(house, "Identity_Person_FirstName"),
				section.getFieldValue(house, "Identity_Person_LastName")
		};

		// Builds title, first name and last name joined by single spaces. Example: title T, first
		// F, last L gives "T F L". An empty title still leaves a leading space.
		String nameAndSurname = firstMiddleNames[0] + ' ' + firstMiddleNames[1];

		personalTag.fullName.setText(section.getFieldValue(house, "Identity_Person_Title") + ' ' + nameAndSurname);
		personalTag.homePhone.setText(section.getFieldValue(house, "Identity_Contact_HomePhone"));
		personalTag.cellPhone.setText(section.getFieldValue(house, "Identity_Contact_MobilePhone"));
		personalTag.email.setText(section.getFieldValue(house, "Identity_Contact_EMail"));
		
		int childIndent = isTablet ? DaoRecordsHelper.this.indentPadding : DaoRecordsHelper.this.flatPadding;
		LinearLayout.LayoutParams laymain = new LinearLayout.LayoutParams(-1,-2);
		laymain.setMargins(childIndent, personalTag.content.getPaddingTop(), 
				personalTag.content.getPaddingRight(), personalTag.content
						.getPaddingBottom());
        
        personalTag.content.setLayoutParams(laymain);
		
		if (showHeader)
			applySlideControlState(personalTag.slideControl, null, section);

		return view;
	}

	/**
	 * Styling follows the owning identity, so every section of an identity looks the same. An
	 * inactive identity fades the row to alpha 127 out of 255. It also turns off copy and browser,
	 * hides quick actions, and offers make-active when allowed. Items that are not IActivatable
	 * are left as they are.
	 */
	private void applySlideControlState(ListItemSlideControl slideControl, View quickActions, ItemData item) {

		// A section is replaced by its owning identity before the activatable check.
		item = item instanceof IIdentitySection ? ((IIdentitySection) item).getIdentity() : item;

		if (item instanceof IActivatable)
		{
			boolean active = ((IActivatable) item).isActive();
			if (slideControl instanceof ListItemSlideControl) {
				// Make-active is offered only when the identity is inactive and the provider
				// allows it.
				slideControl.setMakeActiveActionState(!active && resourceProvider.canMakeActive());

				if (!active) {
					slideControl.setCopyActionState(false);
					slideControl.setBrowserActionState(false);
					
					if (quickActions != null) {
						quickActions.setVisibility(View.GONE);
					}
				}
			}
			
			// Alpha is set every time, so a recycled row that was faded earlier is restored to 255
			// when its identity is active.
			if (active) {
				slideControl.applyAlpha(255);
			} else {
				slideControl.applyAlpha(127);
			}
		}
	}

	/**
	 * Binds a credit card section like bindPersonalSection. Extra steps here are the colour and
	 * card type looked up from numeric fields, the secret fields handed to ListUtils with
	 * cardOpened, and the expiry line hidden when it is empty.
	 */
	private View bindCreditCardSection(LayoutInflater li, View row,
			IIdentitySection section, ItemTag baseTag, int groupPosition,
			boolean checked, boolean cardOpened, boolean reuseRow, boolean showHeader) {
		Context context;
		ViewGroup view;
		CreditCardItemTag ccaitemTag;
		final boolean trial = !resourceProvider.isFullVersion();

		if (baseTag instanceof CreditCardItemTag) {
			view = (ViewGroup) row;
			ccaitemTag = (CreditCardItemTag) baseTag;
		} else {
			view = reuseRow ? (ViewGroup) row : (ViewGroup) li.inflate(
					R.layout.main_window_identity_creditcard_item, null);

			context = resourceProvider.getContext();
			ccaitemTag = new CreditCardItemTag();

			ccaitemTag.cardName = (CopyableIdentityText) view
					.findViewById(R.id.textCardName);
			ccaitemTag.cardNumber = (CopyableIdentityText) view
					.findViewById(R.id.textCardNumber);
			ccaitemTag.validThruDate = (CopyableIdentityText) view
					.findViewById(R.id.textValidThruDate);
			ccaitemTag.cvv = (CopyableIdentityText) view
					.findViewById(R.id.textCvvValue);
			ccaitemTag.pin = (CopyableIdentityText) view
					.findViewById(R.id.textPinValue);
			ccaitemTag.cardHolder = (CopyableIdentityText) view
					.findViewById(R.id.textCardHolder);
			ccaitemTag.slideControl = (ListItemSlideControl) view
					.findViewById(R.id.slideControl);
			ccaitemTag.content = view.findViewById(R.id.content);
			ccaitemTag.cardTypeIcon = (ImageView) view
					.findViewById(R.id.cardTypeIcon);

			// The starting text of the cvv and pin views in the layout is stored as their tags
			// when the tag is created.
			ccaitemTag.cvv.setTag(ccaitemTag.cvv.getText()
					.toString());
			ccaitemTag.pin.setTag(ccaitemTag.pin.getText()
					.toString());

			ccaitemTag.cardName.setFieldName("Identity_CreditCard",
					context.getString(R.string.str_identity_creditcard_card_fieldname));
			ccaitemTag.cardNumber.setCopyableEntry(section,
					"Identity_CreditCard_CardNumber",
					context.getString(R.string.str_identity_creditcard_cardnumber_fieldname));
			ccaitemTag.validThruDate.setFieldName("Identity_CreditCard_ExpDate",
					context.getString(R.string.str_identity_creditcard_validthru_fieldname));
			ccaitemTag.cvv.setCopyableEntry(section,
					"Identity_CreditCard_ValidationCode",
					context.getString(R.string.str_identity_creditcard_ccv_fieldname));
			ccaitemTag.pin.setCopyableEntry(section,
					"Identity_CreditCard_Pin",
					context.getString(R.string.str_identity_creditcard_pin_fieldname));
			ccaitemTag.cardHolder.setFieldName("Identity_CreditCard_CardHolderName",
					context.getString(R.string.str_identity_creditcard_cardholer_fieldname));

			((CopyableIdentityText) view.findViewById(R.id.textValidThru))
					.setFieldName("Identity_CreditCard_ExpDate",
							context.getString(R.string.str_identity_creditcard_validthru_fieldname));

			((CopyableIdentityText) view.findViewById(R.id.textCvv))
					.setCopyableEntry(section,
							"Identity_CreditCard_ValidationCode",
							context.getString(R.string.str_identity_creditcard_ccv_fieldname));

			((CopyableIdentityText) view.findViewById(R.id.textPin))
					.setCopyableEntry(section,
							"Identity_CreditCard_Pin",
							context.getString(R.string.str_identity_creditcard_pin_fieldname));
		}

		attachHolder(view, ccaitemTag, !trial ? false : checked, trial);

		ccaitemTag.position = groupPosition;
		ccaitemTag.item = section;

		DataStore houseKeeping = dataProvider.getDataStore();
		ccaitemTag.cardName.setText(section.getName());
		// INVISIBLE rather than GONE, so an empty date keeps the label's space in the layout.
		String parsedDate = ListUtils.formatExpirationDate(calendar, section.getFieldValue(houseKeeping, "Identity_CreditCard_ExpDate"));
		ccaitemTag.validThruDate.setText(parsedDate);
		view.findViewById(R.id.textValidThru).setVisibility(
				StringUtils.isEmpty(parsedDate) ? View.INVISIBLE : View.VISIBLE);

		// Uppercased with the default locale on every bind.
		ccaitemTag.cardHolder.setText(section.getFieldValue(houseKeeping, "Identity_CreditCard_CardHolderName").toUpperCase());

		// Whether secret fields are shown depends only on cardOpened. The binding itself is done
		// in ListUtils.
		ListUtils.bindCardSecrets(houseKeeping, ccaitemTag, cardOpened);

		int textColor;
		boolean shadow;

		CreditCardColor color;
		// The colour id is parsed from a string field. If it doesn't parse as an integer, the card
		// falls back to the platinum background, white text and no shadow.
		try {
			color = CreditCardColor.getById(Integer
					.valueOf(section.getFieldValue(houseKeeping, "Identity_CreditCard_Colour")));
	
			ccaitemTag.slideControl.findViewById(R.id.itemContent).setBackgroundResource(color.getDrawableId());
			textColor = color.getTextColor();
			shadow = color.getShowShadow();
		} catch (NumberFormatException e1) {
			// The fallback sets the background on the same itemContent view that the normal path
			// uses.
			ccaitemTag.slideControl.findViewById(R.id.itemContent).setBackgroundResource(
					R.drawable.creditcard_platinum);
			
			textColor = Color.WHITE;
			shadow = false;
		}

		ListUtils.applyCardTextColor(view, textColor, shadow);

		CreditCardType cvvColorEnum;
		// A card type that doesn't parse hides the icon. A valid one shows it, which undoes a hide
		// left on a recycled row.
		try {
			cvvColorEnum = CreditCardType.getById(Integer.valueOf(section.getFieldValue(houseKeeping, "Identity_CreditCard_CardType")));

			ccaitemTag.cardTypeIcon.setImageResource(cvvColorEnum.getDrawableId());
			ccaitemTag.cardTypeIcon.setVisibility(View.VISIBLE);
		} catch (NumberFormatException e) {
			ccaitemTag.cardTypeIcon.setVisibility(View.GONE);
		}

		int childIndent = isTablet ? DaoRecordsHelper.this.indentPadding
				: DaoRecordsHelper.this.flatPadding;
		LinearLayout.LayoutParams laymain = new LinearLayout.LayoutParams(-1, -2);
		laymain.setMargins(childIndent, ccaitemTag.content.getPaddingTop(), ccaitemTag.content
				.getPaddingRight(), ccaitemTag.content.getPaddingBottom());

		ccaitemTag.content.setLayoutParams(laymain);
		
		if (showHeader)
		{
			applySlideControlState(ccaitemTag.slideControl, null, section);
		}

		return view;
	}

	/**
	 * Binds a bank account section in the same order as the credit card binder, with no colour or
	 * card type. ListUtils handles the secret fields, and cardOpened controls whether they are
	 * shown.
	 */
	private View bindBankAccountSection(LayoutInflater li, View row,
			IIdentitySection section, ItemTag baseTag, int groupPosition,
			boolean checked, boolean cardOpened, boolean reuseRow, boolean showHeader) {
		Context context;
		ViewGroup view;
		BankAccountItemTag bankTag;

		final boolean trial = !resourceProvider.isFullVersion();

		if (baseTag instanceof BankAccountItemTag) {
			view = (ViewGroup) row;
			bankTag = (BankAccountItemTag) baseTag;
		} else {
			view = reuseRow ? (ViewGroup) row : (ViewGroup) li.inflate(
					R.layout.main_window_identity_bankcount_item, null);

			context = resourceProvider.getContext();

			bankTag = new BankAccountItemTag();
			bankTag.accountName = (CopyableIdentityText) view
					.findViewById(R.id.textAccountName);
			bankTag.accountNumber = (CopyableIdentityText) view
					.findViewById(R.id.countValue);
			bankTag.routingNumber = (CopyableIdentityText) view
					.findViewById(R.id.textAccountValue);
			bankTag.pin = (CopyableIdentityText) view
					.findViewById(R.id.textPinValue);
			bankTag.slideControl = (ListItemSlideControl) view
					.findViewById(R.id.slideControl);
			bankTag.content = view.findViewById(R.id.content);

			// As on the card row, the starting text of the routing and pin views is stored as
			// their tags when the tag is created.
			bankTag.routingNumber.setTag(bankTag.routingNumber.getText().toString());
			bankTag.pin.setTag(bankTag.pin.getText().toString());

			bankTag.accountName.setFieldName("Identity_BankAccount",
					context.getString(R.string.str_identity_bankaccount_account_fieldname));
			bankTag.accountNumber.setFieldName("Identity_BankAccount_AccountNumber",
					context.getString(R.string.str_identity_bankaccount_accountnumber_fieldname));
			bankTag.routingNumber.setCopyableEntry(section,
					"Identity_BankAccount_RoutingNumber",
					context.getString(R.string.str_identity_bankaccount_routing_fieldname));
			bankTag.pin.setCopyableEntry(section,
					"Identity_BankAccount_PinCode",
					context.getString(R.string.str_identity_bankaccount_pin_fieldname));

			((CopyableIdentityText) view.findViewById(R.id.textAccount))
					.setCopyableEntry(section,
							"Identity_BankAccount_RoutingNumber",
							context.getString(R.string.str_identity_bankaccount_routing_fieldname));

			((CopyableIdentityText) view.findViewById(R.id.textPin))
					.setCopyableEntry(section,
							"Identity_BankAccount_PinCode",
							context.getString(R.string.str_identity_bankaccount_pin_fieldname));
		}

		attachHolder(view, bankTag, !trial ? false : checked, trial);

		bankTag.position = groupPosition;
		bankTag.item = section;

		DataStore houseKeeping = dataProvider.getDataStore();
		bankTag.accountName.setText(section.getName());
		bankTag.accountNumber.setText(section.getFieldValue(houseKeeping, "Identity_BankAccount_AccountNumber"));

		// Routing number and pin are set through ListUtils. The account number is set directly,
		// whatever the value of cardOpened.
		ListUtils.bindBankSecrets(houseKeeping, bankTag, cardOpened);

		int childIndent = isTablet ? DaoRecordsHelper.this.indentPadding
				: DaoRecordsHelper.this.flatPadding;
		LinearLayout.LayoutParams laymain = new LinearLayout.LayoutParams(-1, -2);
		laymain.setMargins(childIndent, bankTag.content.getPaddingTop(), bankTag.content
				.getPaddingRight(), bankTag.content.getPaddingBottom());

		bankTag.content.setLayoutParams(laymain);

		if (showHeader)
		{
			applySlideControlState(bankTag.slideControl, null, section);
		}

		return view;
	}

	/**
	 * idx is an entry index. Identity rows are bound as a plain header. Other rows reuse a view
	 * with a TwoColumnsItemTag or inflate one of three layouts chosen by getEntryLayoutType. The
	 * right column views are shown or hidden, and each section is bound into its column.
	 * checkedColumn and openedColumn decide which column receives checked and cardOpened.
	 */
	private View bindTwoColumnsRow(LayoutInflater li, View row,
							ItemData item, ItemData secondItem, int idx,
							boolean checked, boolean cardOpened,
							int checkedColumn, int openedColumn, boolean showHeader) {
		ListEntry listEntry = entries.get(idx);
		View view;

		// The header is bound at its item index, and rowIndex links it back to the entry row.
		if (ListEntry.isIdentity(listEntry)) {
			view = bindItem(li, row, item,
					ListEntry.getTopIndex(listEntry), checked, cardOpened,
					false, showHeader);
			((ItemTag) view.getTag()).rowIndex = idx;
		} else {
			ItemTag baseTag = row == null ? null : (ItemTag) row.getTag();

			// layoutType decides which layout gets inflated. A reused view keeps the layout it was
			// created with.
			int layoutType = getEntryLayoutType(idx);
			TwoColumnsItemTag twoColumnsTag;

			// The tag sits on the outer row. Each column view carries its own section tag, which
			// bindItem sets.
			if (baseTag instanceof TwoColumnsItemTag) {
				twoColumnsTag = (TwoColumnsItemTag) baseTag;
				view = row;
			} else {
				twoColumnsTag = new TwoColumnsItemTag();
				switch (layoutType) {
				case 4:
					view = (ViewGroup) li
							.inflate(
									R.layout.main_window_identity_two_columns_set1_item,
									null);
					break;
				case 5:
					view = (ViewGroup) li
							.inflate(
									R.layout.main_window_identity_two_columns_set2_item,
									null);
					break;
				case 6:
					view = (ViewGroup) li
							.inflate(
									R.layout.main_window_identity_two_columns_set3_item,
									null);
					break;
				default:
					throw new UnsupportedOperationException();
				}

				view.setTag(twoColumnsTag);
			}

			twoColumnsTag.item = item;
			twoColumnsTag.position = idx;

			ItemTag topTag;
			ItemTag bottomTag;
			View leftColumn;
			View rightColumn;

			View personalInfo = view.findViewById(R.id.personal);
			View creditCard1Info = view.findViewById(R.id.creditcard);
			View bankAccount1Info = view.findViewById(R.id.bankaccount);

			View rightCreditCardInfo = view.findViewById(R.id.creditcard1);
			View leftCreditCardInfo = view.findViewById(R.id.creditcard2);
			View rightBankAccountInfo = view.findViewById(R.id.bankaccount1);
			View leftBankAccountInfo = view.findViewById(R.id.bankaccount2);

			int firstItemType;
			int secondItemType;

			// The top section's kind decides which column views are shown and which of them become
			// leftColumn and rightColumn.
			String itemTypeName = ((IIdentitySection) item).getName2();
			if (itemTypeName.equals("Identity_Identity")) {
				leftColumn = personalInfo;
				firstItemType = 0;

				ListUtils.setColumnVisible(leftColumn, true);
				ListUtils.scaleColumns((ViewGroup) view, false);

				if (secondItem == null) {
					ListUtils.setColumnVisible(creditCard1Info, false);
					ListUtils.setColumnVisible(bankAccount1Info, false);

					secondItemType = -1;
					rightColumn = null;
				} else {
					String secondSectionName = ((IIdentitySection) secondItem)
							.getName2();
					if (secondSectionName.equals("Identity_CreditCard")) {
						ListUtils.setColumnVisible(creditCard1Info, true);
						ListUtils.setColumnVisible(bankAccount1Info, false);

						secondItemType = 1;
						rightColumn = creditCard1Info;
					} else {
						ListUtils.setColumnVisible(creditCard1Info, false);
						ListUtils.setColumnVisible(bankAccount1Info, true);

						secondItemType = 2;
						rightColumn = bankAccount1Info;
					}
				}
			} else if (itemTypeName.equals("Identity_CreditCard")) {
				// A lone card uses creditcard1 as its only column and hides creditcard2.
				if (secondItem == null) {
					ListUtils.setColumnVisible(leftCreditCardInfo, false);

					firstItemType = 0;
					secondItemType = -1;
					rightColumn = null;

					leftColumn = rightCreditCardInfo;
				} else {
					String secondSectionName = ((IIdentitySection) secondItem)
							.getName2();
					if (secondSectionName.equals("Identity_CreditCard")) {
						ListUtils.setColumnVisible(leftCreditCardInfo, true);

						firstItemType = 0;
						secondItemType = 1;
						rightColumn = leftCreditCardInfo;

						leftColumn = rightCreditCardInfo;
					} else {
						// A card above a bank account uses the mixed layout. The personal column
						// is hidden and its parent's weight is set to 0, so it takes no width.
						ListUtils.scaleColumns((ViewGroup) view, false);

						// The card goes on the left and the bank account on the right.
						ListUtils.setColumnVisible(personalInfo, false);
						((LinearLayout.LayoutParams) ((LinearLayout) personalInfo
								.getParent()).getLayoutParams()).weight = 0f;

						ListUtils.setColumnVisible(creditCard1Info, true);
						ListUtils.setColumnVisible(bankAccount1Info, true);

						firstItemType = 1;
						secondItemType = 2;

						leftColumn = creditCard1Info;
						rightColumn = bankAccount1Info;
					}
				}
			} else {
				if (secondItem == null) {
					ListUtils.setColumnVisible(leftBankAccountInfo, false);

					firstItemType = 0;
					secondItemType = -1;
					rightColumn = null;

					leftColumn = rightBankAccountInfo;
				} else {
					String secondSectionName = ((IIdentitySection) secondItem)
							.getName2();
					if (secondSectionName.equals("Identity_BankAccount")) {
						ListUtils.setColumnVisible(leftBankAccountInfo, true);

						firstItemType = 0;
						secondItemType = 1;
						rightColumn = leftBankAccountInfo;

						leftColumn = rightBankAccountInfo;
					} else {
						// A bank account above a card passes true to scaleColumns. The bank
						// account goes on the left and the card on the right, the reverse of the
						// card-first case.
						ListUtils.scaleColumns((ViewGroup) view, true);

						ListUtils.setColumnVisible(personalInfo, false);
						ListUtils.setColumnVisible(bankAccount1Info, true);
						ListUtils.setColumnVisible(creditCard1Info, true);

						firstItemType = 1;
						secondItemType = 2;

						leftColumn = bankAccount1Info;
						rightColumn = creditCard1Info;
					}
				}
			}

			// reuseRow is true, so each column view is bound in place. Only the column whose index
			// matches checkedColumn or openedColumn receives that flag.
			bindItem(li, leftColumn, item, ListEntry.getTopIndex(listEntry),
					checkedColumn == 0 ? checked : false,
					openedColumn == 0 ? cardOpened : false,
					true, showHeader);

			topTag = (ItemTag) leftColumn.getTag();
			topTag.column = firstItemType;
			topTag.rowIndex = idx;

			// A single-section row has no right column, so no second tag is set.
			if (rightColumn != null) {
				bindItem(li, rightColumn, secondItem,
						ListEntry.getBottomIndex(listEntry),
						checkedColumn == 1 ? checked : false,
						openedColumn == 1 ? cardOpened : false,
						true, showHeader);
				bottomTag = (ItemTag) rightColumn.getTag();
				bottomTag.column = secondItemType;
				bottomTag.rowIndex = idx;
			}
		}

		return view;
	}

	/**
	 * Identity items get a header row. Sections are bound by kind, and an unknown kind throws
	 * IllegalStateException. Any other item fails the cast to IIdentitySection. Section rows also
	 * get their card slide state, and every result is measured before it is returned.
	 */
	private View bindItem(LayoutInflater li, View row, ItemData item,
			int position, boolean checked, boolean cardOpened,
			boolean reuseRow, boolean showHeader) {
		View result;
		
		ItemTag tag = row == null ? null : (ItemTag) row.getTag();
		if (item instanceof IIdentity) {
			result = bindIdentityHeader(li, row, (IIdentity) item, tag, position, showHeader);
		} else {
			IIdentitySection section = (IIdentitySection) item;

			String sectionType = section.getName2();
			if (sectionType.equals("Identity_Identity")) {
				result = bindPersonalSection(li, row, section, tag, position,
						checked, reuseRow, showHeader);
			} else if (sectionType.equals("Identity_CreditCard")) {
				result = bindCreditCardSection(li, row, section, tag, position,
						checked, cardOpened, reuseRow, showHeader);
			} else if (sectionType.equals("Identity_BankAccount")) {
				result = bindBankAccountSection(li, row, section, tag, position,
						checked, cardOpened, reuseRow, showHeader);
			} else
				throw new IllegalStateException();

			// Applies to every section kind, so each section layout needs a CardSlideControl with
			// the slideControl id.
			setCardSlideOpen(result, cardOpened);
		}

		// Measured here with the EXACTLY constant passed for both width and height.
		result.measure(View.MeasureSpec.EXACTLY,
				View.MeasureSpec.EXACTLY);
		return result;
	}
	
	/**
	 * Open rows call hasAspectRatio. Closed rows call recycleBitmaps. The cast assumes the row's
	 * slideControl is a CardSlideControl.
	 */
	private static void setCardSlideOpen(View itemRow, boolean isSlideOpen) {
		CardSlideControl slideControl = (CardSlideControl) itemRow
				.findViewById(R.id.slideControl);
		if (isSlideOpen) {
			slideControl.hasAspectRatio();
		} else {
			slideControl.recycleBitmaps();
		}
	}

	/**
	 * Only common rows and identity headers carry a checkbox. Any other tag, or no tag, gives
	 * null.
	 */
	public static CheckBox getCheckBox(View convertView)
	{
		Object tag = convertView.getTag();
		if (tag instanceof ItemTag)
		{
			if (tag instanceof CommonItemTag)
				return ((CommonItemTag) tag).checkBox;
			if (tag instanceof HeaderItemTag)
				return ((HeaderItemTag) tag).checkBox;
		}
		
		return null;
	}
	
	/**
	 * Returns the context menu of an identity header, or null for any other row.
	 */
	public static View getHeaderMenu(View view)
	{
		Object tag = view.getTag();
		if (tag instanceof HeaderItemTag)
			return ((HeaderItemTag) tag).menu;
		
		return null;
	}

	/**
	 * Returns an identity header's add button, or null when the view is not a header.
	 */
	public static View getHeaderAddButton(View view) {
		Object tag = view.getTag();
		if (tag instanceof HeaderItemTag)
			return ((HeaderItemTag) tag).addNewButton;

		return null;
	}

	/**
	 * When types were queued, this applies the filter to the current listTypes, starts loading the
	 * queued set and then empties the queue. With nothing queued, it calls onDataChanged(false),
	 * while click changes call onDataChanged(true).
	 */
	private void flushPendingLists() {
		if (!pendingListTypes.isEmpty()) {
			// load the list types requested while loading was in progress
			applyFilter();
			startLoading(pendingListTypes, false);
			pendingListTypes.clear();
		} else {
			observer.onDataChanged(false);
		}
	}
}
