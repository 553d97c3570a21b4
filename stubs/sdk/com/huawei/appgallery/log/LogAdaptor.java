/*
 * Stand-in for Huawei AppGallery's log adaptor (com.huawei.appgallery:log, not served by any
 * registry here): a tagged logger. Only the members the app calls; it writes to android.util.Log
 * under the adaptor's tag prefix.
 */
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;
    private final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void i(String subTag, String message) {
        Log.i(tag, subTag + " " + message);
    }

    public void w(String subTag, String message) {
        Log.w(tag, subTag + " " + message);
    }

    public void e(String subTag, String message) {
        Log.e(tag, subTag + " " + message);
    }

    public void e(String subTag, String message, Throwable error) {
        Log.e(tag, subTag + " " + message, error);
    }
}
