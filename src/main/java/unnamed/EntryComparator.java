/*
 * Orders DictionaryEntry objects in one of two ways chosen by sortMode. Both modes first try the
 * supplied comparator on the keys and keep any nonzero answer. With no comparator, they use the
 * owner's collator on the text when one is present. Otherwise, or on a comparator tie, mode 0
 * compares the keys' ComparableValue values and other modes compare the text directly.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class EntryComparator implements Comparator {

    public EntryComparator(final DictionaryEntry owner, final Comparator comparator, final int sortMode) {
        this.sortMode = sortMode;
        this.owner = owner;
        this.comparator = comparator;
    }

    public final int sortMode;
    public final DictionaryEntry owner;
    public final Comparator comparator;

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.sortMode) {
            case 0: {
                final DictionaryEntry dictionaryEntry = (DictionaryEntry) o;
                final DictionaryEntry dictionaryEntry2 = (DictionaryEntry) o2;
                // A tie from the comparator skips the collator and drops to the fallback below;
                // for example, keys that compare equal still order by value in mode 0.
                if (this.comparator != null) {
                    final int compare = this.comparator.compare(dictionaryEntry.key, dictionaryEntry2.key);
                    if (compare != 0) {
                        return compare;
                    }
                } else {
                    final Collator collator = this.owner.collator;
                    if (collator != null) {
                        // The collator's answer is returned even when it is zero, so this path has
                        // no further tie-break.
                        return collator.compare(dictionaryEntry.text, dictionaryEntry2.text);
                    }
                }
                // Both keys must be ComparableValue here, or the cast throws ClassCastException.
                return ((ComparableValue) dictionaryEntry.key).getValue().compareTo(((ComparableValue) dictionaryEntry2.key).getValue());
            }
            default: {
                final DictionaryEntry dictionaryEntry2 = (DictionaryEntry) o;
                final DictionaryEntry dictionaryEntry3 = (DictionaryEntry) o2;
                if (this.comparator != null) {
                    final int compare2 = this.comparator.compare(dictionaryEntry2.key, dictionaryEntry3.key);
                    if (compare2 != 0) {
                        return compare2;
                    }
                } else {
                    final Collator collator = this.owner.collator;
                    if (collator != null) {
                        return collator.compare(dictionaryEntry2.text, dictionaryEntry3.text);
                    }
                }
                return dictionaryEntry2.text.compareTo(dictionaryEntry3.text);
            }
        }
    }

}
