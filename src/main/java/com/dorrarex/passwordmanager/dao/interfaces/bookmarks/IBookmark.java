/*
 * Declares a bookmark as an entry that is also an entry source of bookmarks.
 */
package com.dorrarex.passwordmanager.dao.interfaces.bookmarks;

import core.IEntry;
import core.IEntrySource;

public interface IBookmark extends IEntry, IEntrySource<IBookmark> {
}
