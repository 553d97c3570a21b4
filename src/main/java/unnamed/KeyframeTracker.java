/*
 * Finds which keyframe of an ordered list covers a progress value. It keeps the current keyframe
 * so that repeated queries inside its range skip the search. It also records the last keyframe and
 * progress pair so callers can detect an unchanged input. contains may replace currentKeyframe and
 * isCached reads it, so calling contains first makes the cache check reflect the keyframe just
 * chosen. getStart reads element 0, so the list must not be empty.
 */
package unnamed;

import java.util.List;

/**
 * Tracks a cache to prevent extra math when there are duplicate values.
 */
public final class KeyframeTracker implements FloatRange2{

    public AnimationKeyframe lastKeyframe = null;
    /**
     * With lastKeyframe null and this at -1, the first isCached call misses whenever a current
     * keyframe exists.
     */
    public float lastProgress = -1F;
    public final List keyframes;
    public AnimationKeyframe currentKeyframe;

    public KeyframeTracker(final List keyframe) {
        this.keyframes = keyframe;
        // currentKeyframe is still null during this call, so the identity skip in findKeyframe
        // excludes nothing.
        this.currentKeyframe = this.findKeyframe(0F);
    }

    /** This will never return an empty set. */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean contains(final float progress) {
        // Progress inside the current half-open range [start, end) needs no search. In that case
        // the result is false only for a hold keyframe; otherwise the keyframe is re-searched and
        // true is returned.
        if (progress >= this.currentKeyframe.getStartProgress() && progress < this.currentKeyframe.getEndProgress()) {
            return !this.currentKeyframe.isHold();
        }
        this.currentKeyframe = this.findKeyframe(progress);
        return true;
    }

    @Override
    public final float getStart() {
        return ((AnimationKeyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getEnd() {
        return ((AnimationKeyframe) PathBuilderHelpers2.elementFromEnd(1, this.keyframes))
                .getEndProgress();
    }

    public final AnimationKeyframe findKeyframe(final float progress) {
        final List keyframes = this.keyframes;
        final AnimationKeyframe keyframe = (AnimationKeyframe) PathBuilderHelpers2.elementFromEnd(1, keyframes);

        // Progress at or past the last keyframe's start selects it, even beyond its end.
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }

        // Scans the middle entries from back to front, skipping the current keyframe. Index 0 is
        // the fallback. Example with [0,0.5), [0.5,0.8), [0.8,1]: progress 0.6 fails the last
        // entry and matches i=1, while 0.2 matches nothing and returns index 0.
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            final AnimationKeyframe keyframe2 = (AnimationKeyframe) keyframes.get(i);
            if (this.currentKeyframe == keyframe2 || progress < keyframe2.getStartProgress() || progress >= keyframe2.getEndProgress()) {
                continue;
            }

            return keyframe2;
        }

        return (AnimationKeyframe) keyframes.get(0);
    }

    @Override
    public final boolean isCached(final float progress) {
        final AnimationKeyframe lastKeyframe = this.lastKeyframe;
        final AnimationKeyframe currentKeyframe = this.currentKeyframe;
        // The comparison uses exact float equality, so nearly equal progress values count as a
        // miss.
        if (lastKeyframe == currentKeyframe && this.lastProgress == progress) {
            return true;
        }
        this.lastKeyframe = currentKeyframe;
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final AnimationKeyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

}
