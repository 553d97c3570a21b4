/*
 * In-memory SharedPreferences.Editor that stages puts, removals and a clear flag. commit writes
 * them into the map from the zzcd backing's zza() and then notifies each listener from zzb() once
 * per touched key. apply does exactly what commit does.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.zzcd;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SharedPreferencesEditor implements SharedPreferences.Editor {
    public final zzcd backing;
    /**
     * Set only by clear(); commit applies it before any other staged change.
     */
    public boolean cleared;
    public final HashSet removed;
    public final HashMap values;

    public SharedPreferencesEditor(zzcd zzcdVar) {
        this.backing = zzcdVar;
        this.cleared = false;
        this.removed = new HashSet();
        this.values = new HashMap();
    }

    /**
     * A null value becomes a removal, which is how putString and putStringSet with null delete a
     * key. A key that is both removed and put keeps the put value at commit, whatever order the
     * calls came in.
     */
    public final void putValue(Object obj, String str) {
        if (obj != null) {
            this.values.put(str, obj);
        } else {
            remove(str);
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final void apply() {
        // Runs the commit at once on the calling thread and ignores its boolean.
        commit();
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor clear() {
        this.cleared = true;
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final boolean commit() {
        // The order is clear, then removals, then puts, so clear() never wipes values staged in
        // this same editor.
        if (this.cleared) {
            this.backing.zza().clear();
        }
        this.backing.zza().keySet().removeAll(this.removed);
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            Map zza = this.backing.zza();
            zza.put(str, value);
        }
        // Each listener gets one callback per key in the union of removed and put keys, so a key
        // in both is reported once. Keys erased only by clear() produce no callback. The backing
        // itself is passed as the SharedPreferences argument.
        for (SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener : (Set<SharedPreferences.OnSharedPreferenceChangeListener>) this.backing.zzb()) {
            zzcd zzcdVar = this.backing;
            Iterator it = Sets.union(this.removed, this.values.keySet()).iterator();
            while (it.hasNext()) {
                onSharedPreferenceChangeListener.onSharedPreferenceChanged(zzcdVar, (String) it.next());
            }
        }
        // True whenever anything was staged, even if the map did not change; for example, removing
        // an absent key still returns true.
        return this.cleared || !this.removed.isEmpty() || !this.values.isEmpty();
    }

    /**
     * Each typed put boxes its value and stages it through putValue; only putString and
     * putStringSet can receive a null.
     */
    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putBoolean(String str, boolean z) {
        putValue(Boolean.valueOf(z), str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putFloat(String str, float f) {
        putValue(Float.valueOf(f), str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putInt(String str, int i) {
        putValue(Integer.valueOf(i), str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putLong(String str, long j) {
        putValue(Long.valueOf(j), str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putString(String str, String str2) {
        putValue(str2, str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putStringSet(String str, Set set) {
        putValue(set, str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor remove(String str) {
        this.removed.add(str);
        return this;
    }
}
