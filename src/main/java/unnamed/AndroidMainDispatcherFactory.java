/*
 * Supplies kotlinx coroutines with a main dispatcher built from the Android main looper, wrapped
 * around a handler created for that looper.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
    @Override // kotlinx.coroutines.internal.MainDispatcherFactory
    public final CoroutineContextHolder createDispatcher(List list) {
        Looper mainLooper = Looper.getMainLooper();
        // Fails at once instead of wrapping a null looper, and the message pairs with the
        // test-side advice from hintOnError.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new DispatcherWrapper(LooperHandlers.create(mainLooper));
    }

    @Override // kotlinx.coroutines.internal.MainDispatcherFactory
    public final int getLoadPriority() {
        // Equals Integer.MAX_VALUE / 2 (1073741823); kotlinx picks the loaded factory with the
        // highest priority.
        return 1073741823;
    }

    @Override // kotlinx.coroutines.internal.MainDispatcherFactory
    public final String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
