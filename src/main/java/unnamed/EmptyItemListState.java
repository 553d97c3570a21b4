/*
 * Item list state with no items, the All section selected, and no scroll info or advanced button
 * state, shared through the EMPTY constant.
 */
package unnamed;

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyItemListState extends ItemsState {
    public static final EmptyItemListState EMPTY = new EmptyItemListState(EmptyList.INSTANCE, ItemSection.All, null, null);

    public EmptyItemListState(List list, ItemSection itemSection, ScrollInfo scrollInfo, Object advButtonState) {
        super(list, itemSection, scrollInfo, advButtonState);
    }
}
