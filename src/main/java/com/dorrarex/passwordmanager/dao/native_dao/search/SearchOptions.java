/*
 * Search options as distinct single-bit flags that combine with bitwise OR and test with AND; None
 * is 0, so adding it changes nothing.
 */
package com.dorrarex.passwordmanager.dao.native_dao.search;

public enum SearchOptions {
    None                    (0x0000),
    CaseInsensitive         (0x0001),
    ExactMatch              (0x0002),
    SecureInfo              (0x0004),
    SkipDeleted             (0x0008),
    IgnoreAppAccountPath    (0x0010);
    ;
    private final int mId;

    private SearchOptions(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
