/*
 * Plain stand-in for Huawei Scan Kit's customized-view scanner (com.huawei.hms:scan, not served by
 * any registry here; lead decision, session 6). Only the members the app calls. The camera scanner
 * is the device's: on this host there is no Scan Kit, so the view shows no preview, never
 * delivers a result and has no torch (lightStatus stays false, switchLight fails).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback onResultCallback;

    RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return false;
    }

    /** Toggles the torch; false when it could not be switched. */
    public boolean switchLight() {
        return false;
    }

    public void pauseContinuouslyScan() {
    }

    public void resumeContinuouslyScan() {
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
