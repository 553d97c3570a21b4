/*
 * Hosts tagged LifecycleCallback objects and relays create and save-state events to them. Each
 * callback's saved state lives in its own sub-bundle keyed by its tag, written in
 * onSaveInstanceState and handed back in onCreate. The state field is 0 until onCreate runs and 1
 * afterwards; adding a callback after that also posts a MultiTaskRunnable2 for it to the main
 * looper through zzh.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.common.zzh;

import java.util.Collections;

import java.util.Map;
import java.util.Set;

public final class LifecycleFragment2 {
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    public Bundle savedInstanceState;
    public int state = 0;

    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        // Tags must be unique; a second callback with the same tag throws instead of replacing the
        // first.
        if (this.callbacks.containsKey(str)) {
            throw new IllegalArgumentException(TextAndPathHelpers.concat3("LifecycleCallback with tag ", str, " already added to this fragment."));
        }
        this.callbacks.put(str, lifecycleCallback);
        if (this.state > 0) {
            new zzh(Looper.getMainLooper()).post(new MultiTaskRunnable2(this, 8, lifecycleCallback, str));
        }
    }

    public final void onCreate(Bundle bundle) {
        this.state = 1;
        this.savedInstanceState = bundle;
        // A null bundle gives every callback null instead of a sub-bundle.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                Bundle bundle2 = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
}
