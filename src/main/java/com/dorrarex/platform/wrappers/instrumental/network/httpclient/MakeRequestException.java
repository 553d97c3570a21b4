/*
 * Unchecked exception for a failed request that carries a ResultNative code alongside its message.
 */
package com.dorrarex.platform.wrappers.instrumental.network.httpclient;

import androidx.annotation.NonNull;

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative;

public final class MakeRequestException extends RuntimeException {
    @NonNull
    private final ResultNative mResult;

    /**
     * A message-only failure is recorded as GeneralError.
     */
    public MakeRequestException(@NonNull String message) {
        super(message);
        mResult = ResultNative.GeneralError;
    }

    @NonNull
    public ResultNative getResult() {
        return mResult;
    }

    public MakeRequestException(@NonNull ResultNative resultNative) {
        // The message is built from the code name; for example, GeneralError gives
        // "errorCode:GeneralError".
        super("errorCode:" + resultNative.name());
        this.mResult = resultNative;
    }
}
