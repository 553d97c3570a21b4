/*
 * Declares creating a PaddingInsets shape from seven floats, adding one within a RectF, and
 * testing one.
 */
package unnamed;

import android.graphics.RectF;

public interface PathShapeFactory {
  void addPath(RectF rect, float f, PaddingInsets paddingInsets);
  boolean isInside(PaddingInsets paddingInsets);

  PaddingInsets createShape(float f, float f2, float f3, float f4, float f5, float f6, float f7);
}
