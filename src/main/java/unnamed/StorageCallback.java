/*
 * Adapts two JavaDataStorage static methods to a one-argument Kotlin function, and kind chooses
 * which one receives the stored storage. Kind 0 expects a CorruptionException and any other kind
 * expects a Context; an argument of another type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class StorageCallback implements Function1 {
    public final int kind;
    public final JavaDataStorage storage;

    public StorageCallback(JavaDataStorage storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                return JavaDataStorage.יִ(this.storage, (CorruptionException) o);
            default:
                return JavaDataStorage.難經本義(this.storage, (Context) o);
        }
    }
}
