package unnamed;

import com.facebook.FacebookSdk;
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
            // Any kind other than 0 or 1 lands here.
            default:
                return FacebookSdk.難經本義();
        }
    }
}
