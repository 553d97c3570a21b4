/*
 * Static bridge that casts an untyped slider to RangeSlider and forwards the value change, with
 * its fromUser flag, to the listener.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderNotifier {
   public static void notifyValueChange(RangeSlider.OnChangeListener listener, Object slider, float value, boolean fromUser) {
      listener.onValueChange((RangeSlider)slider, value, fromUser);
   }

}
