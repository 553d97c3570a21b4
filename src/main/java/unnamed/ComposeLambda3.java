/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and a changed-flags value. Which constructor ran decides the call. Kind 0 holds a
 * ToggleableState and CheckboxColors, kind 1 holds a Region and a click callback, and kind 2 holds
 * an AnalogTimePickerState and TimePickerColors. The kind field tells invoke how to cast first and
 * second, so the pairs must stay matched to their constructors.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3
implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructors and read only by the switch in invoke.
     */
    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    /**
     * Changed-flags value captured from the enclosing composition. Kind 1 adjusts it before use,
     * and the other kinds pass it on unchanged.
     */
    public final int changedFlags;
    public final Modifier modifier;

    public ComposeLambda3(Modifier modifier, boolean bl, Region region, Function0 function0, int n2) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = bl;
        this.first = region;
        this.second = function0;
        this.changedFlags = n2;
    }

    public ComposeLambda3(Modifier modifier, AnalogTimePickerState analogTimePickerState, TimePickerColors timePickerColors, boolean bl, int n2) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = analogTimePickerState;
        this.second = timePickerColors;
        this.enabled = bl;
        this.changedFlags = n2;
    }

    public ComposeLambda3(boolean bl, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, int n2) {
        this.kind = 0;
        this.enabled = bl;
        this.first = toggleableState;
        this.modifier = modifier;
        this.second = checkboxColors;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                // The default branch serves kind 2, because kind 0 leaves the switch and kind 1
                // returns inside it. Here the second invoke argument is forwarded as an Integer,
                // while kind 1 ignores it.
                return TimePickerKt.ı(this.modifier, (AnalogTimePickerState)this.first, (TimePickerColors)this.second, this.enabled, this.changedFlags, (Composer)object, (Integer)object2);
            }
            case 1: {
                Composer composer = (Composer)object;
                // ORing in bit 1 before updateChangedFlags marks the restarted RegionButton call
                // as forced, as Compose restart lambdas do.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                boolean bl = this.enabled;
                Region region = (Region)this.first;
                Function0 function0 = (Function0)this.second;
                RegionComposables.RegionButton(modifier, bl, region, function0, composer, n);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so kind 0 drops out of the switch and reaches the checkbox call
            // below.
            case 0: 
        }
        return CheckboxKt.יִ(this.enabled, (ToggleableState)this.first, this.modifier, (CheckboxColors)this.second, this.changedFlags, (Composer)object, (Integer)object2);
    }
}
