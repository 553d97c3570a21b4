/*
 * Paint subclass whose behaviour is chosen by a kind fixed at construction; the no-argument and
 * PorterDuff constructors both select kind 0, and only the (flags, kind) constructor can choose
 * another.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * kind 0 clamps alpha to 0..255 and ignores text locales. Other kinds keep plain Paint
 * behaviour.
 */
public final class CompatPaint extends Paint {
    public final int kind;

    public CompatPaint() {
        super();
        this.kind = 0;
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, and the given mode becomes the paint's transfer mode
     * through a PorterDuffXfermode.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.kind = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.kind) {
            case 0:
                // Android R and later set the clamped alpha directly. Earlier versions rebuild the
                // color instead: for 300 on 0x80FF0000, the clamped 255 moves to the top byte and
                // the low 24 RGB bits are kept, which gives 0xFFFF0000.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    super.setAlpha(MiscUtils.clamp(i, 0, 255));
                    return;
                } else {
                    setColor((MiscUtils.clamp(i, 0, 255) << 24) | (getColor() & 16777215));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.kind) {
            case 0:
                // The call is dropped, so the paint's text locales stay as they were.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    /**
     * Any kind other than 0 gives plain Paint behaviour in both overrides.
     */
    public CompatPaint(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}
