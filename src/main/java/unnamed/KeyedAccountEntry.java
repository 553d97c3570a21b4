/*
 * Wraps an AccountRef and two strings in a TitledListItem. Its equality also requires the other
 * object to be a KeyedAccountEntry.
 */
package unnamed;

public final class KeyedAccountEntry extends TitledListItem {
    public KeyedAccountEntry(AccountRef accountRef, String str, String str2) {
        super(accountRef, str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedAccountEntry) || !super.equals(obj)) {
            return false;
        }
        return true;
    }
}
