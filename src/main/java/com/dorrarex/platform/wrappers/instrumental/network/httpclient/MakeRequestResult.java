/*
 * Holds the outcome of making a request: a ResultNative code converted from a raw int, plus a
 * controller that may be null.
 */
package com.dorrarex.platform.wrappers.instrumental.network.httpclient;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative;

@Keep
final class MakeRequestResult {
    @NonNull
    private final ResultNative mErrorCode;
    @Nullable
    private final NativeHttpClientRequestController mController;

    private MakeRequestResult(int i, @Nullable NativeHttpClientRequestController nativeHttpClientRequestController) {
        // Conversion happens once here, so the raw int is not kept.
        mErrorCode = ResultNative.convertIntToResult(i);
        mController = nativeHttpClientRequestController;
    }

    @Nullable
    public NativeHttpClientRequestController getController() {
        return mController;
    }

    @NonNull
    public ResultNative getErrorCode() {
        return mErrorCode;
    }

    /**
     * Success is judged by the code alone, without looking at the controller.
     */
    public boolean isSuccessful() {
        return getErrorCode() == ResultNative.OK;
    }
}
