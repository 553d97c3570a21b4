package unnamed;

import com.dorrarex.iap.data.models.IapException;

import java.util.concurrent.Callable;

/**
 * The kind alone decides the result; the callable captures no other state.
 */
public final class SwitchCallable implements Callable {
    // selects which of the bundled calls call() performs
    public final int kind;

    public SwitchCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 never returns a value; every call throws.
                throw new IapException("Purchase activity destroyed before receiving result", IapException.Type.FAILED_TO_PURCHASE);
            case 1:
                return HelperUtils.hasStartInBackgroundPermission();
            // The Facebook SDK's own merged lambda (FacebookSdk's obfuscated getter) was dropped.
            default:
                throw new IllegalArgumentException();
        }
    }
}
