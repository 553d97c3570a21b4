/*
 * Draws a filled shape for an animation layer. The constructor creates the color, opacity and,
 * when the layer has a mask animation, blur keyframe animations. It adds each to the layer and
 * registers this object as a listener on it. setContents collects the path providers that follow
 * this content. getBounds and draw rebuild one combined path from them on every call. draw mixes
 * the animated color with opacity and parent alpha, applies any color filter, blur and shadow,
 * then paints the path. onValueChanged installs value callbacks for dynamic properties.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent
    implements DrawingContent, AnimationContent, KeyPathElement {
  public final Path path;
  public final CompatPaint paint;
  public final AnimatedLayer layer;
  public final String name;
  public final List<PathProvider> pathContents;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public BaseKeyframeAnimation blurAnimation;
  public final ColorAnimation colorAnimation;
  public ColorKeyframeAnimation colorFilterAnimation;
  public final ColorAnimation opacityAnimation;
  public float previousBlurRadius;

  public ShapeFillContent(LottieDrawable drawable, AnimatedLayer layer, ShapeFill fill) {
    this.path = new Path();
    this.paint = new CompatPaint(1, 0);
    this.pathContents = new ArrayList<>();
    this.layer = layer;
    String fillName = fill.name;
    CollectionFactory opacity = fill.endAnimation;
    CollectionFactory color = fill.startAnimation;
    this.name = fillName;
    this.hidden = fill.hidden;
    this.drawable = drawable;
    // Blur is created here only when the layer has a mask animation. Otherwise blurAnimation stays
    // null until a BLUR_RADIUS callback creates one.
    if (layer.getMaskAnimation() != null) {
      this.blurAnimation =
          ((ListTypeResolver) layer.getMaskAnimation().value).createAnimation();
      this.blurAnimation.addListener(this);
      layer.addAnimation(this.blurAnimation);
    }
    // The fill type and the opacity animation are set up only when a color animation exists.
    // Otherwise both animation fields are null.
    if (color != null) {
      this.path.setFillType(fill.fillType);
      BaseKeyframeAnimation colorKeyframes = color.createAnimation();
      this.colorAnimation = (ColorAnimation) colorKeyframes;
      colorKeyframes.addListener(this);
      layer.addAnimation(colorKeyframes);
      BaseKeyframeAnimation opacityKeyframes = opacity.createAnimation();
      this.opacityAnimation = (ColorAnimation) opacityKeyframes;
      opacityKeyframes.addListener(this);
      layer.addAnimation(opacityKeyframes);
    } else {
      this.colorAnimation = null;
      this.opacityAnimation = null;
    }
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    Path path = this.path;
    // Reset first so that paths from the previous call are not added again.
    path.reset();
    int index = 0;
    while (true) {
      List<PathProvider> contents = this.pathContents;
      if (index >= contents.size()) break;
      path.addPath(contents.get(index).getPath(), parentMatrix);
      ++index;
    }
    // exact is false, so the bounds come from the path's control points.
    path.computeBounds(outBounds, false);
    // Pads one unit on each side. Bounds 10,10 to 20,20 become 9,9 to 21,21.
    outBounds.set(
        outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
  }

  @Override
  public final void onValueChanged(LayoutNode2 callback, Object property) {
    PointF point = LottieProperty.POINT;
    // The boxed keys 1 and 4 select the color and opacity animations.
    if (property == Integer.valueOf(1)) {
      this.colorAnimation.setValueCallback(callback);
      return;
    }
    // Identity comparison works because autoboxing uses Integer.valueOf, which caches small
    // values, so a boxed 4 is the same object each time.
    if (property == Integer.valueOf(4)) {
      this.opacityAnimation.setValueCallback(callback);
      return;
    }
    ColorFilter colorFilterProperty = LottieProperty.COLOR_FILTER;
    AnimatedLayer layer = this.layer;
    if (property == colorFilterProperty) {
      // Any earlier color filter animation is removed from the layer before the new one is added,
      // so only one stays registered.
      ColorKeyframeAnimation previous = this.colorFilterAnimation;
      if (previous != null) {
        layer.removeAnimation(previous);
      }
      this.colorFilterAnimation = new ColorKeyframeAnimation(callback, null);
      this.colorFilterAnimation.addListener(this);
      layer.addAnimation(this.colorFilterAnimation);
      return;
    }
    if (property == LottieProperty.BLUR_RADIUS) {
      // An existing blur animation just receives the new callback. A new one is made only when
      // none exists.
      BaseKeyframeAnimation blur = this.blurAnimation;
      if (blur != null) {
        blur.setValueCallback(callback);
        return;
      }
      this.blurAnimation = new ColorKeyframeAnimation(callback, null);
      this.blurAnimation.addListener(this);
      layer.addAnimation(this.blurAnimation);
    }
  }

  @Override
  public final void draw(
      Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle shadowStyle) {
    if (this.hidden) {
      return;
    }
    AsyncUpdates asyncUpdates = LottieConstants.DEFAULT_ASYNC_UPDATES;
    ColorAnimation color = this.colorAnimation;
    int colorValue = color.argb(color.getStartColor(), color.getEndColor());
    // Opacity is a percentage, so a value of 50 becomes 0.5.
    float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0F;
    // The top byte is parent alpha times opacity, clamped by MathUtils2.clamp. The 0xffffff mask
    // drops the color's own alpha. Example: parentAlpha 200 and opacity 0.5 give alpha 100 with
    // colorValue's RGB.
    int argb = MathUtils2.clamp((int) (parentAlpha * opacity)) << 24 | colorValue & 0xffffff;
    CompatPaint paint = this.paint;
    paint.setColor(argb);
    ColorKeyframeAnimation colorFilter = this.colorFilterAnimation;
    if (colorFilter != null) {
      paint.setColorFilter((ColorFilter) colorFilter.getValue());
    }
    BaseKeyframeAnimation blur = this.blurAnimation;
    if (blur != null) {
      float blurRadius = (Float) blur.getValue();
      // A zero radius removes any mask filter. An unchanged nonzero radius keeps the filter the
      // paint already has.
      if (blurRadius == 0.0F) {
        paint.setMaskFilter(null);
      } else if (blurRadius != this.previousBlurRadius) {
        // The layer caches the last blur filter so equal radii reuse it.
        AnimatedLayer layer = this.layer;
        BlurMaskFilter maskFilter;
        if (layer.cachedBlurRadius == blurRadius) {
          maskFilter = layer.cachedBlurMaskFilter;
        } else {
          maskFilter = layer.cachedBlurMaskFilter =
              new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
          layer.cachedBlurRadius = blurRadius;
        }
        paint.setMaskFilter(maskFilter);
      }
      // Recorded even when zero, so a later nonzero radius counts as a change.
      this.previousBlurRadius = blurRadius;
    }
    if (shadowStyle != null) {
      // Shadow alpha comes from opacity alone scaled to 0 to 255, without parent alpha.
      shadowStyle.applyShadow((int) (opacity * 255.0F), paint);
    } else {
      // Clears any shadow left on the shared paint by an earlier draw.
      paint.clearShadowLayer();
    }
    Path path = this.path;
    // Reset so that each frame draws only the current transformed paths.
    path.reset();
    int index = 0;
    while (true) {
      List<PathProvider> contents = this.pathContents;
      if (index >= contents.size()) {
        break;
      }
      path.addPath(contents.get(index).getPath(), parentMatrix);
      ++index;
    }
    canvas.drawPath(path, paint);
    AsyncUpdates asyncUpdatesAfter = LottieConstants.DEFAULT_ASYNC_UPDATES;
  }

  @Override
  public final void execute() {
    this.drawable.invalidateSelf();
  }

  @Override
  public final void setContents(
      List contentsBefore, List contentsAfter) {
    // contentsBefore is ignored. Each call appends the PathProvider entries of contentsAfter to
    // pathContents.
    int index = 0;
    while (true) {
      if (index >= contentsAfter.size()) {
        break;
      }
      // Every element must be a NamedOperation, or the cast throws ClassCastException.
      NamedOperation content = (NamedOperation) contentsAfter.get(index);
      if (content instanceof PathProvider) {
        this.pathContents.add((PathProvider) content);
      }
      ++index;
    }
  }

  @Override
  public final void resolveKeyPath(
      NodeChain keyPath, int depth, ArrayList accumulator, NodeChain currentPartialKeyPath) {
    // Delegates key-path matching to MathUtils2.resolveKeypath, passing this content as the
    // matched element.
    MathUtils2.resolveKeypath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
