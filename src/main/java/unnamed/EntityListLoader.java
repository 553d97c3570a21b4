/*
 * Background thread that builds an entity list for EntityListAdapter. run walks the requested list
 * types and has loadList append each type's items to one shared list. It then swaps the finished
 * list and a matching item-to-position map into the owner under the owner's lock, and finally
 * sends message 100 to the owner's changeListener. The owner must hold lock, items, cache and
 * changeListener, and it sees nothing until the whole load is done. Each list type reads its data
 * from Database stores or from CardNumberFormatter helpers.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.database.SortContext;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.GroupContent;
import com.dorrarex.passwordmanager.bl.model.GroupEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;

public final class EntityListLoader extends Thread {
    public final EntityListAdapter owner;
    /**
     * The EnumSet is iterated in enum declaration order, which fixes the order in which each
     * type's items land in the list.
     */
    public final EnumSet listTypes;
    /**
     * Null means the root view for AllEntries and MoveTo. Populate needs a non-null group because
     * it calls getGuid on it directly.
     */
    public IGroup group;

    public EntityListLoader(EntityListAdapter owner, EnumSet listTypes) {
        this.owner = owner;
        this.listTypes = listTypes;
    }

    public EntityListLoader(EntityListAdapter owner, EnumSet listTypes, IGroup group) {
        this.owner = owner;
        this.listTypes = listTypes;
        this.group = group;
    }

    @Override
    public final void run() {
        // One list collects the items of every requested type. Later steps such as the Recent
        // header check, the Populate removal and the Unsupported sort act on everything already in
        // it.
        ArrayList list = new ArrayList<>(20);
        try {
            Iterator iterator = this.listTypes.iterator();
            while (iterator.hasNext()) {
                loadList(list, (DaoRecordsHelper$ListType) iterator.next(), this.group);
            }
            // When Unsupported is requested, the whole combined list is re-sorted, not only the
            // stub entry.
            if (this.listTypes.contains(DaoRecordsHelper$ListType.Unsupported)) {
                Collections.sort(list, new EntityComparator(20));
            }
        } catch (Exception e) {
            // Any exception, including the IllegalArgumentException from an unknown type, ends the
            // loading loop. Items added before the failure are still published below.
            String str = AppUtils2.deviceModel;
        }
        // Items and cache are replaced together under the owner's lock, so a reader holding the lock
        // never sees a list without its matching index map.
        synchronized (this.owner.lock) {
            this.owner.items = list;
            // A fresh map gives each item its position. If the same item appears twice, put
            // overwrites, so the later index wins: items [a, b, a] map a to 2 and b to 1.
            this.owner.cache = new HashMap();
            for (int i = 0; i < this.owner.items.size(); i++) {
                this.owner.cache.put((ListItem) this.owner.items.get(i), i);
            }
        }
        // The change message is sent only after the lock is released, so a handler that takes the
        // lock does not wait on this thread.
        this.owner.changeListener.sendEmptyMessage(100);
    }

    /**
     * Appends the items for one list type to list. Most branches return right after, and an
     * unknown type throws IllegalArgumentException.
     */
    public final void loadList(ArrayList list, DaoRecordsHelper$ListType listType, IGroup group) throws DbErrorException {
        switch (listType) {
            case Favorites:
                Guid guid = CardNumberFormatter.defaultGuid;
                ArrayList arrayList = new ArrayList<>();
                // Every category is gathered into a scratch list first, so only favourites reach
                // the shared list.
                CardNumberFormatter.addWebAccounts(arrayList);
                CardNumberFormatter.addAppAccounts(arrayList);
                CardNumberFormatter.addCards(arrayList);
                CardNumberFormatter.addAddresses(arrayList);
                CardNumberFormatter.addFiles(arrayList);
                CardNumberFormatter.addMemos(arrayList);
                ArrayList arrayList2 = new ArrayList<>();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ListItem listItem = (ListItem) it.next();
                    if (listItem instanceof Entity) {
                        Entity entity = (Entity) listItem;
                        // An item must be both an Entity and Favoritable, with isFavorite true, to
                        // be kept. Other items are dropped silently.
                        if ((entity instanceof Favoritable) && ((Favoritable) entity).isFavorite()) {
                            arrayList2.add(entity);
                        }
                    }
                }
                SettingsGroup preferences = PreferencesProvider.getAppSettings();
                boolean customOrder = (Boolean) preferences.get(33);
                // The settings handle is released right after the one read, before any sorting
                // happens.
                preferences.release();
                // When setting 33 is true, the stored Favorites view order is used. Otherwise the
                // items are sorted with the comparator.
                if (customOrder) {
                    Database.getInstance().viewSortStore.sortView(SortContext.ViewType.Favorites, arrayList2);
                } else {
                    Collections.sort(arrayList2, new EntityComparator(20));
                }
                list.addAll(arrayList2);
                return;
            case Recent:
                Guid guid2 = CardNumberFormatter.defaultGuid;
                try {
                    Variant.getInstance();
                    list.addAll(Arrays.asList(Database.getInstance().otherEntityStore.getDatabase().nativeGetRecentWebAccounts()));
                } catch (DbErrorException e) {
                    String str = AppUtils2.deviceModel;
                }
                // The size test covers the whole shared list. Items from earlier types can
                // therefore add the header at index 0 even when no recent items were found.
                if (list.size() > 0) {
                    list.add(0, new NoOpCallback2());
                    return;
                }
                return;
            case AllEntries:
                Guid guid3 = CardNumberFormatter.defaultGuid;
                Database database = Database.getInstance();
                OtpCodeRepository groupStore = database.groupStore;
                SortOrderCache sortOrderCache = database.viewSortStore;
                // With no group, the content of the default Guid is loaded as the root.
                GroupContent groupContent = groupStore.getGroupContent(group == null ? guid3 : group.getGuid());
                ArrayList arrayList3 = new ArrayList<>();
                // The root view puts the unsupported stub first, if there are unsupported GUIDs,
                // and then every group sorted by the comparator, ahead of the root's own items.
                if (group == null) {
                    Guid[] unsupportedEntities = database.getUnsupportedEntities();
                    if (unsupportedEntities != null && unsupportedEntities.length > 0) {
                        list.add(new UnsupportedStubEntity(unsupportedEntities));
                    }
                    GroupEntity[] allGroups = Database.getInstance().groupStore.getAllGroups();
                    Arrays.sort(allGroups, new EntityComparator(20));
                    list.addAll(Arrays.asList(allGroups));
                }
                arrayList3.addAll(groupContent.getAllItems());
                if (group == null) {
                    // Analytics receive the root items before they are sorted.
                    database.reportUnlockAnalytics(arrayList3);
                }
                // Same setting index as in the Favorites branch. When it is true, the stored order
                // for the group, or for the default Guid at root, replaces comparator sorting.
                if (AppSettings2.getBoolean(33)) {
                    if (group != null) {
                        sortOrderCache.sortGroup(group.getGuid(), arrayList3);
                    } else {
                        sortOrderCache.sortGroup(guid3, arrayList3);
                    }
                } else {
                    Collections.sort(arrayList3, new EntityComparator(20));
                }
                list.addAll(arrayList3);
                return;
            case Populate:
                Guid guid4 = CardNumberFormatter.defaultGuid;
                GroupContent groupContent2 = Database.getInstance().groupStore.getGroupContent(group.getGuid());
                Database database3 = Database.getInstance();
                // every entry of every store, minus those already in the group
                ArrayList populateItems = new ArrayList<>();
                populateItems.addAll(Arrays.asList(database3.webAccountStore.getAllWebAccounts()));
                populateItems.addAll(Arrays.asList(database3.appAccountStore.getAllAppAccounts()));
                populateItems.addAll(Arrays.asList(database3.secureMemoStore.getAllSecureMemos()));
                populateItems.addAll(Arrays.asList(database3.bankCardStore.getAllBankCards()));
                populateItems.addAll(Arrays.asList(database3.addressStore.getAllAddresses()));
                populateItems.addAll(Arrays.asList(database3.genericFileStore.getAllGenericFiles()));
                populateItems.addAll(Arrays.asList(database3.documentStore.getAllDocuments()));
                populateItems.addAll(Arrays.asList(database3.simpleAccountStore.getAllSimpleAccounts()));
                list.addAll(populateItems);
                // removeAll and the sort act on the whole shared list, so items from other types
                // loaded earlier are filtered and reordered too.
                list.removeAll(groupContent2.getAllItems());
                Collections.sort(list, new EntityComparator(20));
                return;
            case Files:
                CardNumberFormatter.addFiles(list);
                return;
            case MoveTo:
                Guid guid6 = CardNumberFormatter.defaultGuid;
                Database database2 = Database.getInstance();
                // With no group, only the groups are offered, and the whole list is sorted
                // afterwards.
                if (group == null) {
                    ArrayList groups = new ArrayList<>();
                    groups.addAll(Arrays.asList(database2.groupStore.getAllGroups()));
                    list.addAll(groups);
                    Collections.sort(list, new EntityComparator(20));
                    return;
                }
                ArrayList allItems = database2.groupStore.getGroupContent(group.getGuid()).getAllItems();
                // Inside a group, the stored order is always applied, with no check of the
                // custom-order setting.
                database2.viewSortStore.sortGroup(group.getGuid(), allItems);
                list.addAll(allItems);
                return;
            case Addresses:
                CardNumberFormatter.addAddresses(list);
                return;
            case Cards:
                CardNumberFormatter.addCards(list);
                return;
            case AppAccounts:
                CardNumberFormatter.addAppAccounts(list);
                return;
            case WebAccounts:
                CardNumberFormatter.addWebAccounts(list);
                return;
            case Memos:
                CardNumberFormatter.addMemos(list);
                return;
            case Unsupported:
                Guid guid12 = CardNumberFormatter.defaultGuid;
                Guid[] unsupportedEntities2 = Database.getInstance().getUnsupportedEntities();
                // A null or empty array adds nothing. Otherwise one stub wraps all the unsupported
                // GUIDs.
                if (unsupportedEntities2 == null || unsupportedEntities2.length <= 0) {
                    return;
                }
                list.add(new UnsupportedStubEntity(unsupportedEntities2));
                return;
            default:
                throw new IllegalArgumentException("Incorrect type");
        }
    }
}
