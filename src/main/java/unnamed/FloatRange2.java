package unnamed;

/**
 * A float range with a start, an end and a keyframe.
 */
public interface FloatRange2 {
    boolean isEmpty();

    boolean contains(float value);

    float getStart();

    float getEnd();

    boolean isBeyondEnd(float value);

    Keyframe getKeyframe();
}
