/*
 * Supplies stored defaults as plain values and also holds static helpers. get() reads
 * StateDefaults and picks by kind: 4 builds a map of four settings, 5 returns the sale-screen
 * default as a string, and any other kind returns the purchase-result default as a string. The
 * helpers return fixed android.graphics.BlendMode constants or cast an Object to an autofill or
 * ad-selection type.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.graphics.BlendMode;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import java.util.HashMap;

public final class PlatformValueSupplier implements ItemClickHandler {

    public final int kind;

    public PlatformValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only kinds 4 and 5 have their own branches. Every other kind, 0 to 3 included, falls to
        // the default.
        switch (this.kind) {
            case 4:
                // A new HashMap is built on each call, so changing it does not alter
                // StateDefaults.
                final HashMap<Object, Object> state = new HashMap<>();
                final ChannelConfig context = StateDefaults.defaultChannelConfig;
                // Field names differ from keys: flow feeds use_numbers, overflow feeds
                // use_uppercase and context feeds use_symbols. These three are stored as strings,
                // so each must be non-null or toString throws NullPointerException. capacity is
                // stored as is.
                state.put("use_numbers", context.flow.toString());
                state.put("use_uppercase", context.overflow.toString());
                state.put("use_symbols", context.context.toString());
                state.put("password_number", context.capacity);
                return state;
            case 5:
                return StateDefaults.defaultSaleScreenShow.toString();
            default:
                return StateDefaults.defaultPurchaseResult.toString();
        }
    }

    /**
     * BlendMode exists from Android API level 29, so callers of these getters need a platform
     * version guard.
     */
    public static BlendMode getDstOut() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode getSrc() {
        return BlendMode.SRC;
    }

    public static BlendMode getHardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode getSoftLight() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode getDifference() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode getExclusion() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode getMultiply() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode getHue() {
        return BlendMode.HUE;
    }

    public static BlendMode getSaturation() {
        return BlendMode.SATURATION;
    }

    /**
     * Unchecked cast: a wrong type throws ClassCastException, and null passes through as null.
     */
    public static AutofillManager asAutofillManager(Object arg) {
        return (AutofillManager) arg;
    }

    public static AutofillValue asAutofillValue(Object arg) {
        return (AutofillValue) arg;
    }

    public static Class<AutofillManager> getAutofillManagerClass() {
        return AutofillManager.class;
    }

    public static BlendMode getColorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode getColor() {
        return BlendMode.COLOR;
    }

    public static BlendMode getDstAtop() {
        return BlendMode.DST_ATOP;
    }

    public static BlendMode getLuminosity() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode getSrcOver() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode getDst() {
        return BlendMode.DST;
    }

    public static BlendMode getDstOver() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode getSrcIn() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode getDstIn() {
        return BlendMode.DST_IN;
    }

    /**
     * These reference android.adservices types, which older platforms lack.
     */
    public static AdSelectionManager asAdSelectionManager(Object arg) {
        return (AdSelectionManager) arg;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object arg) {
        return (AdSelectionOutcome) arg;
    }

    public static BlendMode getClear() {
        return BlendMode.CLEAR;
    }

    public static BlendMode getSrcOut() {
        return BlendMode.SRC_OUT;
    }
}
