/*
 * Returns a scale of 1 whatever the two inputs are.
 */
package unnamed;

public class ConstantScaleCalculator {
    public float scale(float f, float f2) {
        return 1.0f;
    }
}
