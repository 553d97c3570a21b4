/*
 * Kinds of entity list, each with a replenishable flag fixed at declaration: Favorites, Recent,
 * Populate and MoveTo are false, all others true.
 */
package com.dorrarex.passwordmanager.gui.adapters;

public enum DaoRecordsHelper$ListType {
	AllEntries(true),
	Favorites(false),
	AllAccounts(true),
	WebAccounts(true),
	Recent(false),
	Cards(true),
	AppAccounts(true),
	SimpleAccounts(true),
	Files(true),
	Addresses(true),
	Memos(true),
	Otp(true),
	Passkey(true),
	Populate(false),
	MoveTo(false),
	Unsupported(true);

    private final boolean mReplenishable;

    DaoRecordsHelper$ListType(boolean replenishable) {
        mReplenishable = replenishable;
    }

    /**
     * Constant per constant, never changes.
     */
    public boolean isReplenishable() {
        return mReplenishable;
    }
}
