/*
 * Builds a ShapeLayout from three float arguments.
 */
package unnamed;

public interface ThreeFloatFactory {
    ShapeLayout createLayout(float f, float f2, float f3);
}
