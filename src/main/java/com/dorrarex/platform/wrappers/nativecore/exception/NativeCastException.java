package com.dorrarex.platform.wrappers.nativecore.exception;

import androidx.annotation.NonNull;

/**
 * Exception which represents the unsuccessful cast result in the native part
 */
public final class NativeCastException extends NativeException {
    /**
     * Requires a non-null message describing the failed native cast.
     */
    public NativeCastException(@NonNull String s) {
        super(s);
    }
}
