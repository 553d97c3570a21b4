/*
 * Plain stand-in for Huawei Scan Kit's customized-view scanner (com.huawei.hms:scan, not served by
 * any registry here; lead decision, session 6). Only the members the app calls. The camera scanner
 * is the device's: on this host there is no Scan Kit, so the view shows no preview and has no
 * torch (lightStatus stays false, switchLight fails); a camera frame the host hands to
 * decodeFrame is decoded by zxing, and a QR code found in it goes to the result callback.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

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

    /** A frame of the host's camera: a QR code zxing finds in it is handed to the result callback. */
    public void decodeFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException noCode) {
            return;
        }
        int form = text.startsWith("http://") || text.startsWith("https://") ? HmsScan.URL_FORM : HmsScan.PURE_TEXT_FORM;
        if (onResultCallback != null) {
            onResultCallback.onResult(new HmsScan[] {new HmsScan(text, text, HmsScanBase.QRCODE_SCAN_TYPE, form)});
        }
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
