package com.dorrarex.platform.wrappers.nativecore.logger;

import androidx.annotation.Keep;

public final class JavaSinkNative
{
    @Keep
    private void log(final int androidLogLevel, final String tag, final String message)
    {
        LogLevel.fromAndroidLogLevel(androidLogLevel);
        // Always ends in a NullPointerException once the level is resolved.
        throw null;
    }
}
