package com.dorrarex.platform.wrappers.nativecore.logger;

import android.util.Log;

/**
 * Log levels of the native logger, each with its android.util.Log priority.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    private final int androidLogLevel;

    LogLevel(int androidLogLevel) {
        this.androidLogLevel = androidLogLevel;
    }

    public int getAndroidLogLevel() {
        return androidLogLevel;
    }

    public static LogLevel fromAndroidLogLevel(int androidLogLevel) {
        for (LogLevel level : values()) {
            if (level.androidLogLevel == androidLogLevel) {
                return level;
            }
        }
        throw new IllegalArgumentException("Unknown log level " + androidLogLevel);
    }
}
