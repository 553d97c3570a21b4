/*
 * Wraps a native request as a NativeContext2 whose context pointer is created from a request
 * pointer; closing it asks native code to cancel that request.
 */
package com.dorrarex.platform.wrappers.instrumental.network.httpclient;

import androidx.annotation.Keep;

import com.dorrarex.platform.wrappers.instrumental.network.NativeContext2;
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative;

@Keep
public final class NativeHttpClientRequestController extends NativeContext2 implements AutoCloseable {
    private NativeHttpClientRequestController(long requestPointer) {
        // A zero result from native creation leaves the context untracked, and close then passes
        // zero to cancelNative.
        super(createNativeContextNative(requestPointer));
    }

    @Override // java.lang.AutoCloseable
    public void close() throws Exception {
        ResultNative.convertIntToResult(cancelNative(getNativeContextPointer()));
    }

    private static native long createNativeContextNative(long requestPointer);

    private native int cancelNative(long nativeContextPointer);
}
