/*
 * Holds a keyframe list and, on create, returns the animator type chosen by kind4, passing the
 * same list to the new animator.
 */
package unnamed;

import java.util.List;

public final class CollectionFactory extends KeyframesHolder {
    public final int kind4;

    public CollectionFactory(List value, int kind) {
        super(value, 1);
        kind4 = kind;
    }

    @Override
    public final KeyframeAnimator create() {
        // Kinds 0 to 5 pick a scalar, point or shape animator with a mode, and any other kind
        // falls back to a scalar animator in mode 2. For example, kind 3 gives a
        // PointKeyframeAnimator in mode 1.
        switch (kind4) {
            case 0:
                return new ScalarKeyframeAnimation((List) value, 0);
            case 1:
                return new PointKeyframeAnimator((List) value, 0);
            case 2:
                return new ScalarKeyframeAnimation((List) value, 1);
            case 3:
                return new PointKeyframeAnimator((List) value, 1);
            case 4:
                return new PointKeyframeAnimator((List) value, 2);
            case 5:
                return new ShapeKeyframeAnimator((List) value);
            default:
                return new ScalarKeyframeAnimation((List) value, 2);
        }
    }
}
