/*
 * Holds resource IDs for two dialog window styles; the private constructor blocks instances.
 */
package com.dorrarex.platform.components.ui_kit.compose_icons;

public final class R$style {
    public static final int DialogWindowTheme = 2132083028;
    public static final int FloatingDialogWindowTheme = 2132083039;

    private R$style() {
    }
}
