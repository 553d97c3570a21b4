package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * One entry of a DictionaryList: an enum constant and its localized name. Entries sort by name
 * with the collator they are given (none: they keep the enum's order).
 */
public final class DictionaryEntry {
    public final Object value;
    public final String name;
    public final Comparator<DictionaryEntry> comparator;

    public DictionaryEntry(Object value, String name, Collator collator) {
        this.value = value;
        this.name = name;
        this.comparator = collator == null ? null : (a, b) -> collator.compare(a.name, b.name);
    }

    /** The constant's id, or the constant itself when it has none. */
    public Object getId() {
        return value instanceof Identifiable ? ((Identifiable) value).getId() : value;
    }
}
