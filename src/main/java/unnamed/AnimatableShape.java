/*
 * Contract for animated values: keyframes, a static check, and animation creation.
 */
package unnamed;

import java.util.List;

public interface AnimatableShape {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
