/*
 * Merges list fields held at a raw offset in two objects and writes the result into the first.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;

public final class ListFieldAccessor extends ListFieldSchema {
    @Override
    public final void readField(Object obj, long j) {
        ((zzez) UnsafeFieldAccessor.getObject(obj, j)).zzb();
    }

    @Override
    public final void mergeField(long j, Object obj, Object obj2) {
        zzez list = (zzez) UnsafeFieldAccessor.getObject(obj, j);
        zzez otherList = (zzez) UnsafeFieldAccessor.getObject(obj2, j);
        int size = list.size();
        int size2 = otherList.size();
        // When both are non-empty, sizes 2 and 3 give 5. If zzc() is false, the list is swapped
        // for zzd(5) before the other list's items are appended.
        if (size > 0 && size2 > 0) {
            size += size2;
            if (!list.zzc()) {
                list = list.zzd(size);
            }
            list.addAll(otherList);
        }
        // An empty first list is replaced by the second object's list itself.
        if (size <= 0) {
            list = otherList;
        }
        UnsafeFieldAccessor.putObject(j, obj, list);
    }
}
