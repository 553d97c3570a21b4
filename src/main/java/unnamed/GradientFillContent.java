/*
 * Immutable model of a gradient fill, holding its name, gradient type, path fill type, start and
 * end points, colours, opacity and a hidden flag, all set once in the constructor. toContent turns
 * this model into drawable content by building a ku1 from the drawable, the composition, the base
 * layer and this instance.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent implements o80 {
    public final String name;
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final CollectionFactory startPoint;
    public final CollectionFactory endPoint;
    public final CollectionFactory colors;
    public final CollectionFactory opacity;

    public final boolean hidden;

    public GradientFillContent(String name, GradientType gradientType, Path.FillType fillType, CollectionFactory startPoint, CollectionFactory endPoint, CollectionFactory colors, CollectionFactory opacity, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.opacity = opacity;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final NamedOperation toContent(com.airbnb.lottie.ufb1d drawable, LottieComposition composition, AnimatedLayer baseLayer) {
        return new ku1(drawable, composition, baseLayer, this);
    }
}
