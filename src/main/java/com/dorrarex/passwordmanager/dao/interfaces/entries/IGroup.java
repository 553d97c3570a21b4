package com.dorrarex.passwordmanager.dao.interfaces.entries;

import java.util.List;

import core.IEntry;
import core.IEntrySource;

/**
 * @param <Entry> - entries contained by the current group
 */
public interface IGroup <Entry extends IEntry>  extends IEntry, IEntrySource<Entry> {

    /**
     * Child groups hold the same entry type as this group.
     */
    List<IGroup<Entry>> getSubGroups();

    @Override
    String getName();

    int getEntryCount();

    List<Entry> getEntries();
}
