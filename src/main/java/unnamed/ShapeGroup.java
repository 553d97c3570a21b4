/*
 * Named group of shapes with a hidden flag, and createContent wraps it with the drawable, layer
 * and composition into a new ShapeGroupContent.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements o80 {
  public final String name;
  public final List shapes;
  public final boolean hidden;

  public ShapeGroup(String name, boolean hidden, List shapes) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override
  public String toString() {
    // Shapes print through Arrays.toString, e.g. ShapeGroup{name='body' Shapes: [a, b]}.
    return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }

  @Override
  public NamedOperation createContent(
      com.airbnb.lottie.ufb1d lottieDrawable,
      rt2 composition,
      AnimatedLayer layer) {
    return new ShapeGroupContent(lottieDrawable, layer, this, composition);
  }
}
