/*
 * Holds a shape layer's fill settings as an immutable model and turns them into drawable content
 * on request.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ContentModel {
    public final String color;
    public final boolean fillEnabled;
    /**
     * The Android path fill type, which sets the winding rule used when the shape is filled.
     */
    public final Path.FillType fillType;
    public final CollectionFactory endAnimation;
    public final boolean hidden;
    public final CollectionFactory startAnimation;

    public ShapeFill(String color, boolean fillEnabled, Path.FillType fillType, CollectionFactory startAnimation, CollectionFactory endAnimation, boolean hidden) {
        this.color = color;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.hidden = hidden;
    }

    @Override
    public final NamedOperation createContent(com.airbnb.lottie.ufb1d drawable, LottieComposition lottieComposition, AnimatedLayer baseLayer) {
        // The new content gets this model, so it reads the fill settings from here; the
        // composition argument is not used.
        return new ShapeFillContent(drawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Of all the fields, only fillEnabled is written into the text.
        return BooleanStringHelper.appendAndClose(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
