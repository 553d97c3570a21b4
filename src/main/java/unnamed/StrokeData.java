/*
 * Immutable description of a Lottie shape stroke: name, color, opacity, width, dash pattern and
 * offset, cap, join, miter limit and a hidden flag. toContent turns it into a StrokeContent for
 * one drawable and layer, passing this object so the content reads these same fields.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import java.util.ArrayList;

public final class StrokeData
    implements ContentModel {
  public final String name;
  public final ListTypeResolver color;
  public final ArrayList lineDashPattern;
  public final CollectionFactory opacity;
  public final CollectionFactory width;
  public final ListTypeResolver dashOffset;
  public final ShapeStroke$LineCapType lineCap;
  public final ShapeStroke$LineJoinType lineJoin;
  public final float miterLimit;
  public final boolean hidden;

  public StrokeData(String name, ListTypeResolver color, ArrayList dashPattern, CollectionFactory opacity, CollectionFactory width, ListTypeResolver offset, ShapeStroke$LineCapType cap, ShapeStroke$LineJoinType join, float limit, boolean hidden) {
    this.name = name;
    this.color = color;
    this.lineDashPattern = dashPattern;
    this.opacity = opacity;
    this.width = width;
    this.dashOffset = offset;
    this.lineCap = cap;
    this.lineJoin = join;
    this.miterLimit = limit;
    this.hidden = hidden;
  }

  @Override
  public final DrawableContent toContent(com.airbnb.lottie.ufb1d drawable, LottieComposition composition, AnimatedLayer layer) {
    return new StrokeContent(drawable, layer, this);
  }
}
