/*
 * Builds and caches the Lottie path for an ellipse shape. The size and position animations are
 * registered on the layer and report back to this object, so a frame change marks the cached path
 * invalid and asks the drawable to redraw. getPath then rebuilds the outline from four cubic
 * Bezier quarters around the origin and shifts it to the animated position. It also hands the
 * result to a builder that holds the simultaneous trim paths collected by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Can draw circles and ovals.
 */
public final class EllipseContent implements PathProvider, Task2, KeyPathElement {
  /**
   * Cache flag. It is false after construction and after each execute call, and getPath rebuilds
   * only while it is false.
   */
  public boolean pathValid;
  public final Path path = new Path();
  /**
   * Holds the trim paths collected in setContents and receives each rebuilt path through addPath.
   */
  public final PathCommandList pathBuilder = new PathCommandList(1);

  public final String name;
  public final com.airbnb.lottie.LottieDrawable drawable;
  public final PointKeyframeAnimation size;
  public final BaseKeyframeAnimation position;
  public final ShapeData shape;

  public EllipseContent(com.airbnb.lottie.LottieDrawable drawable, AnimatedLayer layer, ShapeData shape) {
    this.name = shape.name;
    this.drawable = drawable;
    BaseKeyframeAnimation sizeAnimation = shape.size.createAnimation();
    // The size animation must yield PointF values, since both this cast and the one in getPath
    // rely on it.
    this.size = (PointKeyframeAnimation) sizeAnimation;
    this.position = shape.position.createAnimation();
    this.shape = shape;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(position);
    // Registering this object as the listener is what routes keyframe changes into execute.
    sizeAnimation.addListener(this);
    position.addListener(this);
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden shape yields an empty path, which is still marked valid so later calls skip the
    // work.
    if (shape.hidden) {
      pathValid = true;
      return path;
    }

    PointF ellipseSize = (PointF) size.getValue();

    // Example: a 100 by 60 ellipse gives halfWidth 50 and halfHeight 30, so cpW is about 27.6 and
    // cpH about 16.6.
    float halfWidth = ellipseSize.x / 2f;
    float halfHeight = ellipseSize.y / 2f;
    // Control point offsets approximating a quarter ellipse with a cubic Bezier
    float cpW = halfWidth * 0.55228f;
    float cpH = halfHeight * 0.55228f;

    path.reset();

    // Both branches start at the top point (0, -halfHeight). The reversed branch traces the left
    // side first, counter-clockwise on a y-down screen; the other branch traces the right side
    // first.
    if (shape.reversed) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cpW, -halfHeight, -halfWidth, 0 - cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cpH, 0 - cpW, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cpW, halfHeight, halfWidth, 0 + cpH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cpH, 0 + cpW, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cpW, -halfHeight, halfWidth, 0 - cpH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cpH, 0 + cpW, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cpW, halfHeight, -halfWidth, 0 + cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cpH, 0 - cpW, -halfHeight, 0, -halfHeight);
    }

    PointF position = (PointF) this.position.getValue();
    // The outline is built centered on the origin, so the position value becomes the ellipse's
    // center.
    path.offset(position.x, position.y);

    path.close();

    // Hands the finished path to pathBuilder, which also holds the trim paths collected in
    // setContents.
    pathBuilder.addPath(path);

    pathValid = true;

    return path;
  }

  @Override
  public final void onValueChanged(LayoutNode2 callback, Object property) {
    // Only SIZE and POSITION take a value callback; any other property is ignored.
    if (property == LottieProperty.SIZE) {
      size.setValueCallback(callback);
      return;
    }
    if (property == LottieProperty.POSITION) {
      position.setValueCallback(callback);
    }
  }

  @Override
  public final void execute() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {
    // Only trim paths of type SIMULTANEOUSLY are kept, and this object registers as a listener on
    // each of them.
    for (int i = 0; i < contentsBefore.size(); i++) {
      NamedOperation content = (NamedOperation) contentsBefore.get(i);
      if (content instanceof TrimPathContent2) {
        TrimPathContent2 trimPath = (TrimPathContent2) content;
        if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathBuilder.trimPaths.add(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public final void resolveKeyPath(NodeChain keyPath, int depth, ArrayList accumulator, NodeChain currentPartialKeyPath) {
    // Delegates key-path matching to the shared helper, with this object as the matched content.
    MathUtils2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
