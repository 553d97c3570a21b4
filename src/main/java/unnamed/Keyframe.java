/*
 * Holds one animation keyframe: start and end values over a frame range, with either one
 * interpolator or separate x and y interpolators. Start and end progress place the frame range
 * inside the composition's 0 to 1 span. They are computed lazily and cached in fields. A keyframe
 * without a composition always reports progress 0 to 1, whatever its frames are.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
  public Object endValue;
  public final Object startValue;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  public final float startFrame;
  /**
   * Null means the keyframe has no end frame of its own. getEndProgress then uses 1.
   */
  public Float endFrame;
  public final LottieComposition composition;
  public float startProgress;
  public float endProgress;
  public PointF pathCp1;
  public PointF pathCp2;
  public float minValue;
  public float maxValue;
  public int startIntValue;
  public int endIntValue;

  /**
   * Single-interpolator form. The x and y interpolators stay null.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.pathCp1 = null;
    this.pathCp2 = null;
    this.minValue = -3.9876458E06F;
    this.maxValue = -3.9876458E06F;
    this.startIntValue = 784923401;
    this.endIntValue = 784923401;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Split-axis form. endFrame starts null, so getEndProgress yields 1 unless endFrame is set
   * later.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.pathCp1 = null;
    this.pathCp2 = null;
    this.minValue = -3.9876458E06F;
    this.maxValue = -3.9876458E06F;
    this.startIntValue = 784923401;
    this.endIntValue = 784923401;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * Takes all three interpolators and an explicit end frame.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.pathCp1 = null;
    this.pathCp2 = null;
    this.minValue = -3.9876458E06F;
    this.maxValue = -3.9876458E06F;
    this.startIntValue = 784923401;
    this.endIntValue = 784923401;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static keyframe with one value at both ends and no composition, so its progress is always 0 to
   * 1.
   */
  public Keyframe(Object value) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.pathCp1 = null;
    this.pathCp2 = null;
    this.minValue = -3.9876458E06F;
    this.maxValue = -3.9876458E06F;
    this.startIntValue = 784923401;
    this.endIntValue = 784923401;
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Pairs two lookup tables as start and end values. Like the static form, it has no composition
   * and spans progress 0 to 1.
   */
  public Keyframe(PiecewiseLookupTable value, PiecewiseLookupTable endValue) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.pathCp1 = null;
    this.pathCp2 = null;
    this.minValue = -3.9876458E06F;
    this.maxValue = -3.9876458E06F;
    this.startIntValue = 784923401;
    this.endIntValue = 784923401;
    this.composition = null;
    this.startValue = value;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  @Override
  public String toString() {
    // Leaves out the x and y interpolators and the cached progress values.
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }

  // Progress values are computed once and cached; Float.MIN_VALUE marks "not yet computed".
  public float getEndProgress() {
    LottieComposition composition = this.composition;
    if (composition == null) {
      return 1.0F;
    } else {
      if (this.endProgress == Float.MIN_VALUE) {
        Float endFrame = this.endFrame;
        if (endFrame != null) {
          // Example: composition frames 0 to 100, startFrame 20, endFrame 50. Start progress is
          // 0.2 and the span is 30/100 = 0.3, so end progress is 0.5.
          double startProgress = this.getStartProgress();
          float durationFrames = composition.endFrame - composition.startFrame;
          float frameSpan = endFrame - this.startFrame;
          double spanProgress = (double) frameSpan / durationFrames;
          // Summed in double, then narrowed to float. If the result equals Float.MIN_VALUE, it is
          // recomputed on every call.
          this.endProgress = (float) (startProgress + spanProgress);
        } else this.endProgress = 1.0F;
      }

      return this.endProgress;
    }
  }

  public float getStartProgress() {
    LottieComposition composition = this.composition;
    if (composition == null) {
      return 0.0F;
    } else {
      if (this.startProgress == Float.MIN_VALUE) {
        float compositionStart = composition.startFrame;
        // Example: composition frames 10 to 110 and startFrame 35 give 25/100 = 0.25. Equal
        // composition start and end frames make this a float division by zero, giving infinity or
        // NaN rather than an exception.
        this.startProgress = (this.startFrame - compositionStart) / (composition.endFrame - compositionStart);
      }

      return this.startProgress;
    }
  }

  /**
   * True only when all three interpolators are null, as in the static-value and lookup-table
   * forms.
   */
  public boolean hasNoInterpolators() {
    if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
      return true;
    }
    return false;
  }
}
