package com.dorrarex.kpm.dao.interfaces.bookmarks;

import unnamed.Duplicable;
import unnamed.ItemData;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.bookmarks.BookmarkDatabase} "bookmark" item.
 */
public interface IBookmark extends Duplicable<IBookmark>, ItemData {
}
