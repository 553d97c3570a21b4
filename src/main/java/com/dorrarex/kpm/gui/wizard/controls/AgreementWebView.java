/*
 * A WebView that draws its web content with a light grey border on its left, bottom and right
 * edges. During its first four hardware-accelerated draws it shows nothing and counts each draw
 * instead. AgreementsListView asks canUseHardwareDraw whether that counting window is still open.
 */
package com.dorrarex.kpm.gui.wizard.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgreementWebView extends WebView {

    private final Paint borderPaint = new Paint();
    private final int sdkVersion = Build.VERSION.SDK_INT;
    private int drawCount;

    public AgreementWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(0xFFD2D2D2);
    }

    /**
     * True only on API 11 or later, on a hardware-accelerated view, while drawCount is below 4;
     * since drawCount only ever increments, after draws 0 to 3 this stays false for good.
     */
    public final boolean canUseHardwareDraw() {
        return sdkVersion >= 11 && isHardwareAccelerated() && drawCount < 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sdkVersion >= 11
                && canvas.isHardwareAccelerated() && canUseHardwareDraw()) {
            // The first gated draw (count 0) skips super.onDraw entirely; counts 1 to 3 draw
            // through an empty clip rectangle, so nothing visible appears.
            if (drawCount > 0) {
                canvas.clipRect(0, 0, 0, 0);
                super.onDraw(canvas);
            }
            ++drawCount;
        } else {
            super.onDraw(canvas);
            // One is subtracted so the lines sit on the last pixel column and row inside the view;
            // no top edge is drawn.
            int width = getMeasuredWidth() - 1;
            int height = getMeasuredHeight() - 1;
            canvas.drawLine(0, 0, 0, height, borderPaint);
            canvas.drawLine(0, height, width, height, borderPaint);
            canvas.drawLine(width, 0, width, height, borderPaint);
        }
    }

}
