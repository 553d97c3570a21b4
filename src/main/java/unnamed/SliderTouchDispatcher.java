/*
 * Static helpers that forward the start or stop of slider touch tracking to a listener. The Object
 * argument is cast to Slider, so a non-slider throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchDispatcher {
    public static void startTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void stopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
