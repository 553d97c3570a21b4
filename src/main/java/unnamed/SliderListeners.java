/*
 * Forwards a value change to a Slider listener, casting the untyped slider argument to Slider.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderListeners {
    public static void notifyValueChange(Slider.OnChangeListener onChangeListener, Object slider, float value, boolean fromUser) {
        // Throws ClassCastException if slider is not a Slider.
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }
}
