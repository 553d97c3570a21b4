package com.dorrarex.components.ucp.twofa.impl;

public class NativeAsyncController {
    public long handle;       // this field will be request from native for cancel or clear async operation

    private native void cancelNative(final long handle);

    private native void clearNativeAsyncController(final long handle);

    /**
     * Native cancel runs only for a nonzero handle. Zeroing the handle afterwards makes repeated
     * calls harmless.
     */
    public final synchronized void cancel() {
        if (handle != 0) {
            cancelNative(handle);
        }
        handle = 0L;
    }

    public final synchronized void clear() {
        clearNativeAsyncController(handle);
        handle = 0L;
    }
}
