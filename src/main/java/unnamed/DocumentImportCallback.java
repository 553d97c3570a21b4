package unnamed;

import com.dorrarex.platform.wrappers.nativecore.locator.MobileServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call chosen by kind; kind 7 creates the native service locator pointer of a
 * MobileServiceLocator.
 */
public final class DocumentImportCallback implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    private final int kind;

    public DocumentImportCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return MobileServiceLocator.createPointer((MobileServiceLocator) first,
                        (NativeEnvironmentReadyGate) second, (TracerConfiguration) third, (EnvironmentConfiguration) fourth);
        }
    }
}
