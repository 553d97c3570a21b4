/*
 * Plain stand-in for Huawei Mobile Services' result status (com.huawei.hms:base, not served by
 * any registry here). Only the members the app calls. A status here never carries a resolution
 * (there is no HMS Core on this host), so starting one does nothing.
 */
package com.huawei.hms.support.api.client;

import android.app.Activity;

public class Status {
    public static final Status SUCCESS = new Status(0);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
    }
}
