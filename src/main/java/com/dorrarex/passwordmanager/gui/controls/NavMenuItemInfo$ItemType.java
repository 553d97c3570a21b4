/*
 * Entries of the navigation menu, each with a numeric id and a row kind. Delimiter is the only
 * entry whose kind is not selectable, since every other entry uses Item. The ids rise in
 * declaration order but skip 3 and 5, so they cannot serve as ordinal positions.
 */
package com.dorrarex.passwordmanager.gui.controls;

public enum NavMenuItemInfo$ItemType {

    Delimiter(0, NavMenuItemInfo$Type.Delimiter),
    AllEntries(1, NavMenuItemInfo$Type.Item),
    Favorites(2, NavMenuItemInfo$Type.Item),
    Accounts(4, NavMenuItemInfo$Type.Item),
    Cards(6, NavMenuItemInfo$Type.Item),
    Documents(7, NavMenuItemInfo$Type.Item),
    Addresses(8, NavMenuItemInfo$Type.Item),
    Memos(9, NavMenuItemInfo$Type.Item),
    Otp(10, NavMenuItemInfo$Type.Item),
    Passkey(11, NavMenuItemInfo$Type.Item),
    CheckPasswords(12, NavMenuItemInfo$Type.Item),
    GeneratePasswords(13, NavMenuItemInfo$Type.Item),
    Settings(14, NavMenuItemInfo$Type.Item),
    Sync(15, NavMenuItemInfo$Type.Item),
    Lock(16, NavMenuItemInfo$Type.Item),
    ForOtherDevices(17, NavMenuItemInfo$Type.Item),
    Help(18, NavMenuItemInfo$Type.Item),
    About(19, NavMenuItemInfo$Type.Item);

    private final int mId;
    private final NavMenuItemInfo$Type mType;

    NavMenuItemInfo$ItemType(int id, NavMenuItemInfo$Type type) {
        mId = id;
        mType = type;
    }

    /**
     * Returns the number passed to the constructor, not ordinal().
     */
    public int getId() {
        return mId;
    }

    public NavMenuItemInfo$Type getType() {
        return mType;
    }
}
