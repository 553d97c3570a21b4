/*
 * Builds, once at class load, an int table indexed by Status ordinal that gives each of the four
 * named statuses a case number from 1 to 4.
 */
package com.dorrarex.uikit2.widget.alert;

// Maps AlertCardView.Status constants to switch case indices.
public abstract class AlertStatusSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$widget$alert$AlertCardView$Status;

    static {
        // The table is sized from values(), so its length follows the enum. Any ordinal not filled
        // below stays 0.
        int[] is = new int[AlertCardView.Status.values().length];
        // If a listed constant is absent from the enum at run time, the NoSuchFieldError is caught
        // and that constant's slot simply stays 0.
        try {
            is[AlertCardView.Status.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AlertCardView.Status.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AlertCardView.Status.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AlertCardView.Status.DANGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$uikit2$widget$alert$AlertCardView$Status = is;
    }
}
