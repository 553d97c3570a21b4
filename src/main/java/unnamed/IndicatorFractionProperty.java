/*
 * Dynamic-animation property that exposes a DeterminateDrawable's indicator fraction on a scale of
 * 0 to 10000. Spring animations can then work on larger numbers, and the value is converted back
 * when written.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.progressindicator.DeterminateDrawable;

public final class IndicatorFractionProperty extends FloatPropertyCompat {
    public IndicatorFractionProperty(String name) {
        super(name);
    }

    @Override
    public final float getValue(Object drawable) {
        // Scales up by 10000: a fraction of 0.25 reads as 2500.
        return ((DeterminateDrawable) drawable).getIndicatorFraction() * 10000.0f;
    }

    @Override
    public final void setValue(Object drawable, float f) {
        ((DeterminateDrawable) drawable).setIndicatorFraction(f / 10000.0f);
    }
}
