/*
 * Abstract base that turns a progress value into an animated value taken from a list of keyframes.
 * setProgress clamps its input to the start and end read from the keyframe wrapper, stores it, and
 * runs each listener when the value changes and the wrapper reports containing it. getValue then
 * takes the current keyframe, computes the linear progress inside it, applies that keyframe's
 * interpolators and lets the subclass compute the value, which it caches. Start and end are read
 * from the wrapper only on first use, with -1 meaning not yet read.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseKeyframeAnimation {
    public Object cachedValue;
    public float endProgress;
    /**
     * Chosen in the constructor by keyframe count: Variant(10) for an empty list, SingleFloatRange
     * for one keyframe, KeyframeTracker for more.
     */
    public final FloatRange2 keyframesWrapper;
    public final ArrayList listeners;
    public float startProgress;
    public LayoutNode2 valueCallback;
    public boolean isDiscrete = false;
    public float progress = 0F;

    /**
     * getValue calls this whenever the current keyframe has both an x and a y interpolator; the
     * base version throws, so a subclass that meets such keyframes must override it.
     */
    public Object getSplitValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress);

    public BaseKeyframeAnimation(List keyframes) {
        this.listeners = new ArrayList(1);
        if (keyframes.isEmpty()) {
            this.keyframesWrapper = new Variant(10);
        } else if (keyframes.size() == 1) {
            this.keyframesWrapper = new SingleFloatRange(keyframes);
        } else {
            this.keyframesWrapper = new KeyframeTracker(keyframes);
        }
        // The -1 sentinel is replaced by the wrapper's start in setProgress and by its end in
        // getEndProgress on first use.
        this.startProgress = -1F;
        this.endProgress = -1F;
        this.cachedValue = null;
    }

    public void notifyListeners() {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;

        for (int i = 0; i < this.listeners.size(); ++i) {
            ((Task2) this.listeners.get(i)).execute();
        }

        asyncUpdates = LottieConstants.ASYNC_UPDATES;
    }

    public void setProgress(float value) {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        // With no keyframes the call does nothing: progress keeps its value and no listener runs.
        if (!this.keyframesWrapper.isEmpty()) {
            if (this.startProgress == -1F) {
                this.startProgress = this.keyframesWrapper.getStart();
            }

            // Clamps to the range; with start 0.2 and end 0.8, an input of 0.9 becomes 0.8 and an
            // input of 0.1 becomes 0.2.
            if (value < this.startProgress) {
                if (this.startProgress == -1F) {
                    this.startProgress = this.keyframesWrapper.getStart();
                }

                value = this.startProgress;
            } else if (value > this.getEndProgress()) {
                value = this.getEndProgress();
            }

            // Setting the same value twice runs the listeners at most once, and they run only when
            // the wrapper contains the new value.
            if (value != this.progress) {
                this.progress = value;
                if (this.keyframesWrapper.contains(value)) {
                    this.notifyListeners();
                }
            }

        }
    }

    public final void addListener(Task2 listener) {
        this.listeners.add(listener);
    }

    public final void setValueCallback(LayoutNode2 callback) {
        if (this.valueCallback != null) {
            Objects.requireNonNull(this.valueCallback);
        }

        this.valueCallback = callback;
    }

    public final Keyframe getCurrentKeyframe() {
        AsyncUpdates asyncUpdates = LottieConstants.ASYNC_UPDATES;
        return this.keyframesWrapper.getCurrentKeyframe();
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = this.getCurrentKeyframe();
        // Returns 0 when there is no keyframe, the keyframe is static, or it has no interpolator;
        // otherwise the linear progress is passed through the interpolator.
        if (keyframe != null && !keyframe.isStatic() && keyframe.interpolator != null) {
            float linearProgress = this.getLinearProgress();
            return keyframe.interpolator.getInterpolation(linearProgress);
        } else {
            return 0F;
        }
    }

    public final float getLinearProgress() {
        // Discrete animations and static keyframes always report 0, so every value is taken at the
        // keyframe's start.
        if (this.isDiscrete) {
            return 0F;
        } else {
            Keyframe keyframe = this.getCurrentKeyframe();
            if (keyframe.isStatic()) {
                return 0F;
            } else {
                float current = this.progress;
                float start = keyframe.getStartProgress();
                float end = keyframe.getEndProgress();
                float startAgain = keyframe.getStartProgress();
                // Position inside the current keyframe, from 0 to 1; progress 0.5 in a keyframe
                // spanning 0.4 to 0.6 gives (0.5 - 0.4) / (0.6 - 0.4) = 0.5.
                return (current - start) / (end - startAgain);
            }
        }
    }

    public Object getValue() {
        float linearProgress = this.getLinearProgress();
        // The cached value is returned only when there is no value callback, the wrapper allows
        // caching for this progress, and the animation has no split dimensions; in every other
        // case the value is computed again.
        if (this.valueCallback == null && this.keyframesWrapper.isCachedValueEnabled(linearProgress) && !this.hasSplitDimensions()) {
            return this.cachedValue;
        } else {
            Keyframe keyframe = this.getCurrentKeyframe();
            TimeInterpolator xInterpolator = keyframe.xInterpolator;
            TimeInterpolator yInterpolator = keyframe.yInterpolator;
            Object value;
            if (xInterpolator != null && yInterpolator != null) {
                value = this.getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
            } else {
                value = this.getValueForKeyframe(keyframe, this.getInterpolatedProgress());
            }

            // Every computed value replaces the cache, so the next cached read returns the latest
            // result.
            this.cachedValue = value;
            return this.cachedValue;
        }
    }

    /**
     * Reads the wrapper's end only while the -1 sentinel is still set, then keeps that value.
     */
    public float getEndProgress() {
        if (this.endProgress == -1F) {
            this.endProgress = this.keyframesWrapper.getEnd();
        }

        return this.endProgress;
    }

    public boolean hasSplitDimensions() {
        return false;
    }

}
