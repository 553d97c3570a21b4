package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;

import java.util.List;

/**
 * A store of one entity type in the vault, on top of Database's natives. Each load reports the
 * type's counts to the Database.
 */
public abstract class BaseRepository {
    private final Database database;
    public final EntityMetaType entityMetaType;
    /** The last total reported; -1 after a change, so that the next load reports again. */
    public int countBefore = -1;

    protected BaseRepository(Database database, EntityMetaType entityMetaType) {
        this.database = database;
        this.entityMetaType = entityMetaType;
    }

    public final Database getDatabase() {
        return database;
    }

    public abstract List<? extends Entity> getActiveEntities();

    /** A card number as cards are compared by it: without its spaces. */
    public static String normalizeNumber(String number) {
        return number == null ? null : number.replace(" ", "");
    }

    /**
     * Two lists of an entry's lines (phone numbers, address lines) as one, as a merge keeps them:
     * the first list's lines first, a line both hold once; a missing list counts as empty.
     */
    public static String[] mergeArrays(String[] first, String[] second) {
        java.util.LinkedHashSet<String> merged = new java.util.LinkedHashSet<>();
        if (first != null) {
            java.util.Collections.addAll(merged, first);
        }
        if (second != null) {
            java.util.Collections.addAll(merged, second);
        }
        return merged.toArray(new String[0]);
    }

    /** Reports the type's total, active and third (inactive) counts; emitted when they changed. */
    protected final void updateCounts(int total, int active, int inactive) {
        boolean force = countBefore == -1;
        countBefore = total;
        database.updateEntityCounts(entityMetaType, total, active, inactive, force);
    }
}
