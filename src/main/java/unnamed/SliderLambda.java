/*
 * Deferred call to one of three SliderDefaults composition functions, holding every argument until
 * it is invoked with a Composer and an int. Types 0 and 1 pass the stored state as a SliderState
 * to ᐡ and ᐟ; any other type passes it as a RangeSliderState to 難經本義. All other stored fields go
 * through unchanged in the same order, with the Composer and the int appended at the end.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2
{
    public final SliderDefaults defaults;
    /**
     * Typed as Object so one class can hold either kind of slider state; its real class must match
     * type or the cast in invoke throws ClassCastException.
     */
    public final Object state;
    public final float value;
    public final Modifier modifier;
    public final float secondDimension;
    public final boolean enabled;
    public final int type;
    public final SliderColors colors;
    public final Function2 content;
    public final ComposableFunction3 composable;
    /**
     * Passed through untouched, together with defaultFlags, to whichever function type selects.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final float firstDimension;

    /**
     * Fixes type to 1 and takes value after the composable rather than after the state; the stored
     * fields end up as with the general constructor.
     */
    public SliderLambda(SliderDefaults sliderDefaults, SliderState sliderState,
                        Modifier modifier, boolean z,
                        SliderColors sliderColors, Function2 function2,
                        ComposableFunction3 composableFunction3, float f, float f2, float f3,
                        int i, int i2)
    {
        this.type = 1;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.content = function2;
        this.composable = composableFunction3;
        this.value = f;
        this.firstDimension = f2;
        this.secondDimension = f3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * General form: the caller chooses type, and state must be a SliderState for 0 or 1 and a
     * RangeSliderState otherwise.
     */
    public SliderLambda(SliderDefaults sliderDefaults, Object obj,
                        float f, Modifier modifier, boolean z,
                        SliderColors sliderColors, Function2 function2,
                        ComposableFunction3 composableFunction3, float f2, float f3,
                        int i, int i2, int i3)
    {
        this.type = i3;
        this.defaults = sliderDefaults;
        this.state = obj;
        this.value = f;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.content = function2;
        this.composable = composableFunction3;
        this.firstDimension = f2;
        this.secondDimension = f3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // obj2 must be a non-null Integer; null throws NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        Object obj3 = this.state;
        // The first argument is cast to Composer in every branch.
        switch (this.type)
        {
            case 0:
            {
                return SliderDefaults.ᐡ(this.defaults, (SliderState) obj3,
                        this.value, this.modifier, this.enabled, this.colors, this.content, this.composable,
                        this.firstDimension, this.secondDimension, this.changedFlags,
                        this.defaultFlags, (Composer) obj,
                        intValue);
            }
            case 1:
            {
                return SliderDefaults.ᐟ(this.defaults, (SliderState) obj3,
                        this.value, this.modifier, this.enabled, this.colors, this.content, this.composable,
                        this.firstDimension, this.secondDimension, this.changedFlags,
                        this.defaultFlags, (Composer) obj,
                        intValue);
            }
            default:
            {
                return SliderDefaults.難經本義(this.defaults, (RangeSliderState) obj3, this.value, this.modifier,
                        this.enabled, this.colors, this.content, this.composable, this.firstDimension,
                        this.secondDimension, this.changedFlags, this.defaultFlags, (Composer) obj,
                        intValue);
            }
        }
    }
}
