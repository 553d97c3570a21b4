/*
 * One object serving three callback roles, plus static helpers. As a FeatureManager.Callback,
 * onCompleted forwards the flag to one of six static methods on AppEventsManager$start$1, picked
 * by kind. As predicate and selector it reads an android.util.Pair: test matches its first element
 * against SwitchableFeature.AutofillService, and apply returns its second element as a Boolean.
 * The static methods are thin wrappers over framework casts, constants and Configuration fields.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Shader;
import android.util.Pair;
import android.view.DisplayCutout;
import android.window.OnBackInvokedDispatcher;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.dorrarex.passwordmanager.feature.SwitchableFeature;

public final class FeatureCallbackAdapter implements FeatureManager.Callback, ItemPredicate, KeySelector {
    /**
     * Only onCompleted reads it: 22 to 26 have their own branch and any other value takes the
     * default.
     */
    public final int kind;

    public FeatureCallbackAdapter(int i) {
        this.kind = i;
    }

    /**
     * Throws ClassCastException for anything but a DisplayCutout or null, so check with
     * isDisplayCutout first.
     */
    public static DisplayCutout asDisplayCutout(Object obj) {
        return (DisplayCutout) obj;
    }

    /**
     * OnBackInvokedDispatcher exists from API 33, DisplayCutout from API 28.
     */
    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static boolean isDisplayCutout(Object obj) {
        return obj instanceof DisplayCutout;
    }

    /**
     * HARDWARE and RGBA_F16 need API 26.
     */
    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * BlendMode and all its getters here need API 29.
     */
    public static BlendMode getColorDodgeBlendMode() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode getDarkenBlendMode() {
        return BlendMode.DARKEN;
    }

    /**
     * fontWeightAdjustment and TileMode.DECAL need API 31; colorMode needs API 26.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static BlendMode getLightenBlendMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode getModulateBlendMode() {
        return BlendMode.MODULATE;
    }

    public static BlendMode getOverlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode getPlusBlendMode() {
        return BlendMode.PLUS;
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Shader.TileMode getDecalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static BlendMode getScreenBlendMode() {
        return BlendMode.SCREEN;
    }

    public static BlendMode getSrcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static BlendMode getXorBlendMode() {
        return BlendMode.XOR;
    }

    /**
     * Throws ClassCastException unless obj is a Pair whose second is a Boolean or null; a null
     * second is returned as null.
     */
    public Object apply(Object obj) {
        return (Boolean) ((Pair) obj).second;
    }

    public final void onCompleted(boolean z) {
        switch (this.kind) {
            case 22:
                AppEventsManager$start$1.ᐡ(z);
                return;
            case 23:
                AppEventsManager$start$1.ᐟ(z);
                return;
            case 24:
                AppEventsManager$start$1.難經本義(z);
                return;
            case 25:
                AppEventsManager$start$1.ᐪ(z);
                return;
            case 26:
                AppEventsManager$start$1.יּ(z);
                return;
            default:
                AppEventsManager$start$1.יִ(z);
                return;
        }
    }

    /**
     * Reference comparison, so only that exact constant object in first matches.
     */
    public boolean test(Object obj) {
        return ((Pair) obj).first == SwitchableFeature.AutofillService;
    }
}
