/*
 * Factory helpers that build a DropShadowPainter or InnerShadowPainter from the shape and shadow
 * alone, leaving the ShadowContext argument untouched; initContext has an empty body.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.DropShadowPainter;
import androidx.compose.ui.graphics.shadow.InnerShadowPainter;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.graphics.shadow.ShadowContext;

public abstract class ShadowPainterKt {
    public static DropShadowPainter dropShadow(ShadowContext shadowContext, Shape shape, Shadow shadow) {
        return new DropShadowPainter(shape, shadow);
    }

    public static void initContext(ShadowContext shadowContext) {
    }

    public static InnerShadowPainter innerShadow(ShadowContext shadowContext, Shape shape, Shadow shadow) {
        return new InnerShadowPainter(shape, shadow);
    }
}
