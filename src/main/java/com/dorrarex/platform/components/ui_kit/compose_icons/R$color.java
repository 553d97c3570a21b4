/*
 * Holds resource IDs for two vector tint colors; the private constructor blocks instances.
 */
package com.dorrarex.platform.components.ui_kit.compose_icons;

public final class R$color {
    public static final int vector_tint_color = 2131100961;
    public static final int vector_tint_theme_color = 2131100962;

    private R$color() {
    }
}
