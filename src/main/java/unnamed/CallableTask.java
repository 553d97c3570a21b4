package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * mode selects what call() does. apply ignores its input and always returns target.
 */
public final class CallableTask implements Callable, KeySelector {

    public final int mode;
    /**
     * Callable result or consumer target.
     */
    public final Object target;

    public CallableTask(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(final Object v) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 1:
                return target;
            // The other mode was Play measurement's own lambda (zzc.zzg, an obfuscated library
            // member): dropped; no file builds this class.
            default:
                return null;
        }
    }
}
