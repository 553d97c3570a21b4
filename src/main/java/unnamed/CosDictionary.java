/*
 * Maps string keys to CosEntry objects and reads each entry's values list as a first number, a 0/1
 * boolean, the whole list or its running totals, with a fallback when the key is absent or the
 * list is empty. The type code given to the constructor decides whether the map exists and whether
 * toString prints it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keyed numeric entries with typed accessors.
 */
public final class CosDictionary {
    public final int type;
    public HashMap entries;

    public CosDictionary(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.entries = new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                break;
            case 2:
                this.entries = new HashMap();
                break;
            // Type 3 leaves entries null, so getEntry and every accessor built on it need one of
            // the other types.
            case 3:
                break;
            default:
                this.entries = new HashMap();
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                // Only type 0 prints the map; every other type falls back to Object's
                // class-name-and-hash form.
                return getClass().getName() + "[entries=" + this.entries + "]";
            default:
                return super.toString();
        }
    }

    public CosEntry getEntry(String key) {
        // Returns null for an absent key; a stored value that is not a CosEntry fails the cast
        // with ClassCastException.
        return (CosEntry) this.entries.get(key);
    }

    /**
     * This will get a number object from the dictionary.
     *
     * @param key The key to the item in the dictionary.
     */
    public Number getNumber(Number defaultValue, String key) {
        Number result = defaultValue;

        CosEntry entry = getEntry(key);
        if (entry != null
                && !entry.values.isEmpty()) {
            result = entry.getValue(0);
        }

        return result;
    }

    /**
     * This will get a list of objects.
     *
     * @param key The key to the item in the dictionary.
     */
    public List getList(String key, List defaultValue) {
        CosEntry entry = getEntry(key);
        if (entry != null) {
            List values = entry.values;
            if (!values.isEmpty()) {
                // Hands back the entry's own list object, so changes made by the caller show up in
                // the entry.
                return values;
            }
        }
        return defaultValue;
    }

    /**
     * This will get a boolean value.
     *
     * @param key The key to the item in the dictionary.
     */
    public Boolean getBoolean(String key) {
        // A missing key or an empty list returns this false without logging.
        Boolean result = false;
        CosEntry entry = getEntry(key);
        if (entry != null) {
            List values = entry.values;
            if (!values.isEmpty()) {
                Boolean defaultValue = false;
                // A value that is not an Integer, such as a Long 1 or a Double 1.0, skips the 0/1
                // test and takes the logged false path, as does Integer 2.
                Number numberValue = (Number) values.get(0);
                if (numberValue instanceof Integer) {
                    int intValue = numberValue.intValue();
                    if (intValue == 0) {
                        return false;
                    } else if (intValue == 1) {
                        return true;
                    }
                }
                Log.w("PdfBox-Android", "Expected boolean, got " + numberValue + ", returning default " + defaultValue);
                return defaultValue;
            }
        }
        return result;
    }

    /**
     * Returns running totals in a new list and leaves the entry unchanged, or null when the key is
     * missing or has no values; values 3, 4, 5 give 3, 7, 12.
     */
    public List getCumulativeSums(String key) {
        List<Number> list = null;
        CosEntry entry = getEntry(key);
        if (entry != null) {
            List<Number> values = entry.values;
            if (!values.isEmpty()) {
                Number temp;
                list = new ArrayList<>(values);

                for (int i = 1; i < list.size(); ++i) {
                    temp = list.get(i - 1);
                    // Slot i-1 already holds the running total, so adding it to the original value
                    // at i accumulates; sums are ints via intValue and wrap on overflow.
                    list.set(i, list.get(i).intValue() + temp.intValue());
                }
            }
        }

        return list;
    }
}
