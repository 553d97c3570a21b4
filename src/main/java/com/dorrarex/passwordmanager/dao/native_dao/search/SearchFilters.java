/*
 * Search categories as single-bit flags, so they combine with bitwise OR; All is the OR of the six
 * others, 0x3F, matching every category.
 */
package com.dorrarex.passwordmanager.dao.native_dao.search;

public enum SearchFilters {
    Accounts       (0x00000001),
    Bookmarks      (0x00000002),
    SecureMemos    (0x00000004),
    BankCards      (0x00000008),
    Addresses      (0x00000010),
    Pictures       (0x00000020),
    All(Accounts.mId | Bookmarks.mId | SecureMemos.mId | BankCards.mId | Addresses.mId | Pictures.mId);
    ;

    private final int mId;

    private SearchFilters(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
