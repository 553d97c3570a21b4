/*
 * Reads and writes List fields by offset through MemoryUtils, choosing by each list's runtime type
 * whether to wrap, copy or call the list's own methods; one method fixes a field's list in place,
 * the other appends one object's list onto another's.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcf;
import com.google.android.gms.internal.play_billing.zzcm;
import com.google.android.gms.internal.play_billing.zzcn;
import com.google.android.gms.internal.play_billing.zzel;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends MemoryAccessor {
    /**
     * The class of a list returned by Collections.unmodifiableList, used with isAssignableFrom to
     * spot lists already wrapped that way.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    /**
     * Replaces the list at offset j: a zzcn is swapped for its zze() result, an already
     * unmodifiable list or a marked zzcf is left in place, and anything else is wrapped with
     * Collections.unmodifiableList.
     */
    @Override
    public final void getLong(Object obj, long j) {
        List list;
        List list2 = (List) MemoryUtils.getObject(obj, j);
        if (list2 instanceof zzcn) {
            list = ((zzcn) list2).zze();
        } else if (!unmodifiableListClass.isAssignableFrom(list2.getClass())) {
            if (!(list2 instanceof MutableListMarker) || !(list2 instanceof zzcf)) {
                list = Collections.unmodifiableList(list2);
            } else {
                zzcf zzcf = (zzcf) list2;
                if (zzcf.zzc()) {
                    zzcf.zzb();
                    return;
                }
                return;
            }
        } else {
            return;
        }
        MemoryUtils.putObject(j, obj, list);
    }

    @Override
    public final void mergeLists(long j, Object obj, Object obj2) {
        // obj2 is the source and obj the target; putObject takes the offset first, unlike
        // getObject.
        List list = (List) MemoryUtils.getObject(obj2, j);
        int size = list.size();
        List list2 = (List) MemoryUtils.getObject(obj, j);
        if (list2.isEmpty()) {
            if (list2 instanceof zzcn) {
                list2 = new zzcm(size);
            } else if (!(list2 instanceof MutableListMarker) || !(list2 instanceof zzcf)) {
                list2 = new ArrayList(size);
            } else {
                list2 = ((zzcf) list2).zzd(size);
            }
            MemoryUtils.putObject(j, obj, list2);
        } else {
            if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + size);
                arrayList.addAll(list2);
                MemoryUtils.putObject(j, obj, arrayList);
                list2 = arrayList;
            } else if (list2 instanceof zzel) {
                zzcm zzcm = new zzcm(list2.size() + size);
                zzcm.addAll(zzcm.size(), (zzel) list2);
                MemoryUtils.putObject(j, obj, zzcm);
                list2 = zzcm;
            } else if ((list2 instanceof MutableListMarker) && (list2 instanceof zzcf)) {
                zzcf zzcf3 = (zzcf) list2;
                if (!zzcf3.zzc()) {
                    list2 = zzcf3.zzd(list2.size() + size);
                    MemoryUtils.putObject(j, obj, list2);
                }
            }
        }
        int size2 = list2.size();
        int size3 = list.size();
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        // With an empty target the source list itself is stored, so both objects then reference
        // one list.
        if (size2 > 0) {
            list = list2;
        }
        MemoryUtils.putObject(j, obj, list);
    }
}
