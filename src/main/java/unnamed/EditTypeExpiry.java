/*
 * Records and checks, for each kind of stored entry, a time five days after the last tracked edit.
 * Both methods first map the edit type through toMetaType and do nothing for None. track writes
 * now plus EXPIRY_MILLIS into a fixed TimestampStore slot and finishes with apply. isExpirable
 * reads the same slot and returns true once that time is in the past. The two switch statements
 * must give each meta type the same slot number, or the check will read a slot that track never
 * wrote.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import java.util.concurrent.TimeUnit;

public final class EditTypeExpiry {
    /**
     * Five days in milliseconds: 5 × 24 × 3,600,000 = 432,000,000.
     */
    public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(5);

    /**
     * Edit types not listed map to None, which isExpirable and track treat as nothing to
     * do.
     */
    public static EntityMetaType toMetaType(EditableDataFactory.EditType editType) {
        if (editType == EditableDataFactory.EditType.AppAccount) {
            return EntityMetaType.AppAccount;
        }
        if (editType == EditableDataFactory.EditType.WebAccount) {
            return EntityMetaType.WebAccount;
        }
        if (editType == EditableDataFactory.EditType.Memo) {
            return EntityMetaType.SecureMemo;
        }
        if (editType == EditableDataFactory.EditType.Card) {
            return EntityMetaType.BankCard;
        }
        if (editType == EditableDataFactory.EditType.Address) {
            return EntityMetaType.Address;
        }
        if (editType == EditableDataFactory.EditType.Document) {
            return EntityMetaType.Document;
        }
        return EntityMetaType.None;
    }

    public static boolean isExpirable(EditableDataFactory.EditType editType) {
        // For None the method returns false without opening the store.
        EntityMetaType metaType = toMetaType(editType);
        boolean z = false;
        if (metaType != EntityMetaType.None) {
            TimestampStore store = new TimestampStore();
            // Example: track at time T stores T + 432,000,000. A check one day later compares that
            // with T + 86,400,000 and returns false, while a check six days later returns true.
            long currentTimeMillis = System.currentTimeMillis();
            // Store slots are WebAccount 0, AppAccount 1, Address 2, BankCard 3, SecureMemo 4,
            // Document 5. They must stay the same as the slots in track.
            switch (metaType) {

                case WebAccount:
                    // The comparison is strict, so a stored time equal to now still counts as not
                    // expired.
                    if (((Long) store.getTimestamp(0)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;

                case AppAccount:
                    if (((Long) store.getTimestamp(1)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;
                case BankCard:
                    if (((Long) store.getTimestamp(3)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;
                case Address:
                    if (((Long) store.getTimestamp(2)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;

                case Document:
                    if (((Long) store.getTimestamp(5)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;

                case SecureMemo:
                    if (((Long) store.getTimestamp(4)).longValue() < currentTimeMillis) {
                        z = true;
                    }
                    break;

                // toMetaType returns only the six handled types or None, so with the current
                // mapping this branch is not reached. The store is closed before the exception is
                // thrown.
                default:
                    store.close();
                    throw new IllegalArgumentException("Unsupported type:" + metaType);
            }
            store.close();
        }
        return z;
    }

    public static void track(EditableDataFactory.EditType editType) {
        EntityMetaType metaType = toMetaType(editType);
        if (metaType != EntityMetaType.None) {
            // The deadline comes from the time of the call and is computed before the store is
            // opened.
            long expiryTime = System.currentTimeMillis() + EXPIRY_MILLIS;
            TimestampStore store = new TimestampStore();
            // Uses the same slot numbers as isExpirable; changing one without the other breaks the
            // check.
            switch (metaType) {

                case WebAccount:
                    store.setTimestamp(0, expiryTime);
                    break;

                case AppAccount:
                    store.setTimestamp(1, expiryTime);
                    break;

                case BankCard:
                    store.setTimestamp(3, expiryTime);
                    break;

                case Address:
                    store.setTimestamp(2, expiryTime);
                    break;

                case Document:
                    store.setTimestamp(5, expiryTime);
                    break;

                case SecureMemo:
                    store.setTimestamp(4, expiryTime);
                    break;

                default:
                    store.close();
                    throw new IllegalArgumentException("Unsupported type:" + metaType);
            }
            store.apply(TypedHelper.factory);
        }
    }
}
