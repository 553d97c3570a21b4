/*
 * Holds a long and two untyped objects so one instance can act as a Tasks Continuation, a
 * datatransport critical section, a StateHolder or an EmitterSource. Each entry point casts first
 * and second to the types it needs and hands them, with value, to a static helper on
 * ConfigFetchHandler, Uploader, SQLiteEventStore or Passwords. An instance works only through the
 * method whose casts match what it was built with. The other methods fail with ClassCastException
 * when they meet non-null objects of other types.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel;
import com.dorrarex.passwordmanager.bl.passwords.Passwords;
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings;

import java.util.HashMap;

public final class MultiTypeCallback implements Continuation, EmitterSource, StateHolder, SynchronizationGuard.CriticalSection {

    public final Object first;

    public final Object second;

    public final long value;

    public MultiTypeCallback(long value, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return ConfigFetchHandler.ᐡ((ConfigFetchHandler) this.first, this.value, (HashMap) this.second, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.ᒽ((Uploader) this.first, (TransportContext) this.second, this.value);
    }

    @Override // unnamed.StateHolder
    public Object apply(Object obj) {
        // This is the only entry point that takes its database from the argument. Here first must
        // be a String and second a LogEventDropped.Reason.
        return SQLiteEventStore.ᵌ((String) this.first, (LogEventDropped.Reason) this.second, this.value, (SQLiteDatabase) obj);
    }

    @Override // unnamed.EmitterSource
    public void onCriticalSection(ResultEmitter emitter) {
        Passwords.generatePasswordAtLeast((GeneratorSettings) this.first, (PasswordLevel) this.second, this.value, emitter);
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in another order, giving
     * the layout then() expects: the handler in first and the map in second.
     */
    public MultiTypeCallback(ConfigFetchHandler handler, long value, HashMap map) {
        this.first = handler;
        this.value = value;
        this.second = map;
    }
}
