/*
 * Builds two button color sets for the composable theme. Both use transparent for the first two
 * colors and the theme's accent for the fourth, and they differ only in the third, which is taken
 * from the theme's text colors. Each function reads the colors from the composition local, so it
 * must run inside a composition where that local is provided. Trace sections open and close in
 * nested pairs, and only while composition tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/* compiled from: UiKitButtonStyles.kt */
public abstract class MainButtonStyles {

    public static ImageContent ghost(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            // Opens the outer trace section that the final traceEventEnd closes; each inner start
            // is closed before the next read.
            ComposerKt.traceEventStart(-1498558835, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitButtonStyles.Main.ghost (UiKitButtonStyles.kt:42)");
        }
        Color.Companion companion = Color.Companion;
        // Both transparent values come from the same Color constant, so they are equal.
        long firstTransparent = companion.getTransparent_0d7_KjU();
        long secondTransparent = companion.getTransparent_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-703116517, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)");
        }
        ProvidableCompositionLocal local = UiKitThemeLocals.localColors;
        // The cast assumes the local holds UiKitColors; the local is read again below for the
        // accent.
        UiKitColors colors = (UiKitColors) composer.consume(local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // ghost uses the primary text color as the third value.
        long textPrimary = colors.textPrimary;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-703116517, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)");
        }
        UiKitColors colors2 = (UiKitColors) composer.consume(local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long accent = colors2.accent;
        ImageContent imageContent = new ImageContent(firstTransparent, secondTransparent, textPrimary, accent, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return imageContent;
    }

    public static ImageContent secondary(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392932792, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitButtonStyles.Main.secondary (UiKitButtonStyles.kt:33)");
        }
        Color.Companion companion = Color.Companion;
        long firstTransparent = companion.getTransparent_0d7_KjU();
        long secondTransparent = companion.getTransparent_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-703116517, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)");
        }
        ProvidableCompositionLocal local = UiKitThemeLocals.localColors;
        UiKitColors colors = (UiKitColors) composer.consume(local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // secondary differs from ghost only here, taking the main text color.
        long textMain = colors.textMain;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-703116517, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)");
        }
        UiKitColors colors2 = (UiKitColors) composer.consume(local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long accent = colors2.accent;
        // Same slot order as in ghost: two transparents, the text color, the accent, then null.
        ImageContent imageContent = new ImageContent(firstTransparent, secondTransparent, textMain, accent, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return imageContent;
    }
}
