/*
 * Checked exception root for native-layer errors such as NativeCastException, constructed with or
 * without a message.
 */
package com.dorrarex.platform.wrappers.nativecore.exception;

import androidx.annotation.NonNull;

/**
 * Base class for native exceptions
 */
public abstract class NativeException extends Exception {
    public NativeException() {
    }

    public NativeException(@NonNull String s) {
        super(s);
    }
}
