/*
 * Static helpers that forward the start and the end of touch tracking to a RangeSlider touch
 * listener. The untyped slider argument is cast to RangeSlider, so any other type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class SliderTouchDispatch {
    public static void dispatchStartTracking(RangeSlider.OnSliderTouchListener listener, Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void dispatchStopTracking(RangeSlider.OnSliderTouchListener listener, Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
