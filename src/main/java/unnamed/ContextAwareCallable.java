/*
 * Resolves a string through ContextHelper for a request code and tag, preferring the weakly held
 * context and using the strongly held fallback once that reference has been cleared.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextAwareCallable implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int requestCode;
    public final String tag;

    public ContextAwareCallable(WeakReference reference, Context context, int i, String str) {
        this.contextRef = reference;
        this.fallbackContext = context;
        this.requestCode = i;
        this.tag = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        // get() returns null after the context has been garbage collected; the fallback keeps the
        // call working.
        if (context == null) {
            context = this.fallbackContext;
        }
        return ContextHelper.resolveString(context, this.requestCode, this.tag);
    }
}
