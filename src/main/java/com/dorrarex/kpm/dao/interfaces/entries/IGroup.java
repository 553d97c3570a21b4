package com.dorrarex.kpm.dao.interfaces.entries;

import java.util.List;

import unnamed.Duplicable;
import unnamed.ItemData;

/**
 *
 * Public interface for IGroup entity. Groups have list of entries and subgroups.
 */
public interface IGroup<Entry extends ItemData> extends Duplicable<Entry>, ItemData {
    /**
     * Provides collection of entries that group hold.
     * @return List of entries stored in this group.
     */
    List<Entry> getEntries();

    /**
     * Provides collection of subgroups that group hold.
     * @return List of {@link IGroup} stored in this group.
     */
    List<IGroup<Entry>> getSubgroups();

    /**
     * Count of entries in this group, available without fetching the list.
     */
    int getEntryCount();

    /**
     * Overrides a supertype declaration so a group always exposes a name.
     */
    @Override
    String getName();
}
