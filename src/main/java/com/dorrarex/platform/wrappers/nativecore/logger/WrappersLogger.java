/*
 * Static bridge from Java to a native logger. The three log methods pass a level from LogLevel,
 * plus the tag and message, straight to logNative. getInstance runs initNative once under the
 * class lock before it publishes the singleton. The other native methods configure sinks, switch
 * logging on or off, and read or set the level; this class never calls them itself.
 */
package com.dorrarex.platform.wrappers.nativecore.logger;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WrappersLogger
{
    public static WrappersLogger instance;
                    
    /**
     * Static and independent of getInstance, so calling it does not trigger initNative.
     */
    public static void logDebug(String tag, String message)
    {
        logNative(LogLevel.DEBUG.getAndroidLogLevel(), tag, message);
    }
    
    /**
     * Synchronized, so only one caller can run initNative at a time. The instance is assigned only
     * after initNative returns, so if initNative throws, the field stays null and the next call
     * tries again.
     */
    public static synchronized WrappersLogger getInstance()
    {
        if (instance == null)
        {
            WrappersLogger tempInstance = new WrappersLogger();
            initNative();
            instance = tempInstance;
        }
        return instance;
    }
    
    public static void logInfo(String tag, String message)
    {
        logNative(LogLevel.INFO.getAndroidLogLevel(), tag, message);
    }

    public static void logError(String tag, String message)
    {
        logNative(LogLevel.ERROR.getAndroidLogLevel(), tag, message);
    }
    
    @Keep
    private static native void clearConfigurationNative();

    @Keep
    private static native void configureAndroidLogcatSyncNative();

    @Keep
    private static native void configureFileSyncNative(@NonNull String directory,
                                                       @Nullable String baseName,
                                                       boolean truncate,
                                                       long sizeLimit,
                                                       long backupLimit,
                                                       long timeRestriction);

    @Keep
    private static native void configureJavaSyncNative(@NonNull JavaSinkNative sink);

    @Keep
    private static native void deleteAllFilesNative();

    @Keep
    private static native void disableNative();

    @Keep
    private static native void enableNative();

    @Keep
    private static native int getLogLevelNative();

    @Keep
    private static native void initNative();

    @Keep
    private static native boolean isEnabledNative();
    
    @Keep
    private static native void logNative(int logLevel, @Nullable String category, @Nullable String message);
    
    @Keep
    private static native void setLogLevelNative(int logLevel);
}
