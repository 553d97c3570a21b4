package com.dorrarex.passwordmanager.gui.controls;

/**
 * The navigation menu's entries (ItemType: id and kind) and their kinds (Type), as MainActivity
 * names them: NavMenuItemInfo.ItemType.
 */
public final class NavMenuItemInfo {
    private NavMenuItemInfo() {
    }

    /**
     * Navigation menu entries with fixed ids. Ids 3 and 5 are unused, so ids are not positions and do
     * not follow ordinal().
     */
    public enum ItemType {

        /**
         * Delimiter is the only entry whose type is not selectable.
         */
        Delimiter(0, Type.Delimiter),
        AllEntries(1, Type.Item),
        Favorites(2, Type.Item),
        Accounts(4, Type.Item),
        Cards(6, Type.Item),
        Documents(7, Type.Item),
        Addresses(8, Type.Item),
        Memos(9, Type.Item),
        Otp(10, Type.Item),
        Passkey(11, Type.Item),
        CheckPasswords(12, Type.Item),
        GeneratePasswords(13, Type.Item),
        Settings(14, Type.Item),
        Sync(15, Type.Item),
        Lock(16, Type.Item),
        ForOtherDevices(17, Type.Item),
        Help(18, Type.Item),
        About(19, Type.Item);

        private final int mId;
        private final Type mType;

        ItemType(int id, Type type) {
            mId = id;
            mType = type;
        }

        public int getId() {
            return mId;
        }

        public Type getType() {
            return mType;
        }
    }

    public enum Type {

        /**
         * Only Delimiter is non-selectable; both item kinds can be selected.
         */
        Delimiter(false),
        Item(true),
        LicenseItem(true);

        private boolean mSelectable;

        Type(boolean selectable) {
            mSelectable = selectable;
        }

        public boolean isSelectable() {
            return mSelectable;
        }
    }
}
