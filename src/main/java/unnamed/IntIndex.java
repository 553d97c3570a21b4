/*
 * Stores an integer key-to-value mapping and, once buildReverseLookup has run, answers which keys
 * map to a given value. Forward lookups read mapping directly. Reverse lookups read reverseLookup,
 * whose slot per value holds a key, -1 for none, or Integer.MIN_VALUE when the keys are kept in
 * duplicates. keysFor returns null until the reverse table is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IntIndex implements IntLookup {
    public int[] reverseLookup;
    public int start;
    public int end;
    public long timestamp;
    public final HashMap duplicates = new HashMap<>();
    public HashMap mapping = new HashMap<>();

    public static int[] newFilledArray(int size) {
        int[] iArr = new int[size];
        Arrays.fill(iArr, -1);
        return iArr;
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendAndClose(new StringBuilder("{").append(this.start).append(" "), "}", this.end);
    }

    @Override
    public final int valueFor(int i) {
        Integer num = (Integer) this.mapping.get(Integer.valueOf(i));
        if (num == null) {
            // Keys with no entry read as 0, so an absent key and a key mapped to 0 give the same
            // answer.
            return 0;
        }
        return num.intValue();
    }

    // Builds the value-to-key table; values shared by several keys are marked with
    // Integer.MIN_VALUE and their keys are collected in duplicates.
    public final void buildReverseLookup(int maxValue) {
        // Every mapped value must lie in 0..maxValue, or indexing this array throws
        // ArrayIndexOutOfBoundsException.
        this.reverseLookup = newFilledArray(maxValue + 1);
        for (Map.Entry entry : (Set<Map.Entry>) this.mapping.entrySet()) {
            int[] iArr2 = this.reverseLookup;
            if (iArr2[((Integer) entry.getValue()).intValue()] == -1) {
                this.reverseLookup[((Integer) entry.getValue()).intValue()] = ((Integer) entry.getKey()).intValue();
            } else {
                Object valueOf = entry.getValue();
                HashMap hashMap = this.duplicates;
                List keys = (List) hashMap.get(valueOf);
                // For example, when 5→2 is visited before 7→2, the second entry finds slot 2
                // holding 5. It creates the list [5], sets slot 2 to MIN_VALUE and then appends 7.
                // A third key with value 2 finds the list already there and is only appended.
                if (keys == null) {
                    keys = new ArrayList();
                    hashMap.put(entry.getValue(), keys);
                    keys.add(Integer.valueOf(this.reverseLookup[((Integer) entry.getValue()).intValue()]));
                    this.reverseLookup[((Integer) entry.getValue()).intValue()] = Integer.MIN_VALUE;
                }
                keys.add(entry.getKey());
            }
        }
    }

    @Override
    public final ArrayList keysFor(int i) {
        int[] iArr;
        int i2 = -1;
        if (i >= 0 && (iArr = this.reverseLookup) != null && i < iArr.length) {
            i2 = iArr[i];
        }
        if (i2 == -1) {
            return null;
        }
        if (i2 != Integer.MIN_VALUE) {
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(Integer.valueOf(i2));
            return arrayList;
        }
        List list = (List) this.duplicates.get(Integer.valueOf(i));
        if (list == null) {
            return null;
        }
        // The stored list follows HashMap iteration order, so a sorted copy is returned, for
        // example [7, 5] becomes [5, 7], and duplicates itself stays unchanged.
        ArrayList arrayList2 = new ArrayList(list);
        Collections.sort(arrayList2);
        return arrayList2;
    }
}
