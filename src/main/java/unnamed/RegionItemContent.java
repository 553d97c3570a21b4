/*
 * Item content for a lazy list of regions: for index i it renders RegionItem for regions.get(i)
 * with a selection callback that wraps onRegionSelected. It follows the Compose changed-bit
 * protocol so that the composer may skip the item, and it remembers the callback wrapper so the
 * wrapper is rebuilt only when onRegionSelected changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionItemContent implements ComposeLambda4 {
    public final ArrayList regions;
    public final Function1 onRegionSelected;

    public RegionItemContent(ArrayList arrayList, Function1 function1) {
        this.regions = arrayList;
        this.onRegionSelected = function1;
    }

    @Override // unnamed.ComposeLambda4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        LazyItemScope lazyItemScope = (LazyItemScope) arg1;
        int intValue = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int intValue2 = ((Number) arg4).intValue();
        int flags;
        // If the caller left bits 6 unset, the scope's change state is unknown and is checked
        // here: changed gives 4, unchanged gives 2. For example, with intValue2 0 and an unchanged
        // scope, flags is 2.
        if ((intValue2 & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // The index is handled the same way in bits 48: changed gives 32, unchanged gives 16.
        // Continuing the example, an unchanged index gives flags 2 | 16 = 18.
        if ((intValue2 & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // Passes false only when flags & 147 equals 146, meaning bits 2, 16 and 128 are set and
        // bit 1 is clear. Flags 18 still passes true, because bit 128 can come only from the
        // caller.
        if (composer.shouldExecute((147 & flags) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index comes from the lazy list; an index outside the list makes ArrayList.get
            // throw IndexOutOfBoundsException.
            Region region = (Region) this.regions.get(intValue);
            composer.startReplaceGroup(1633973704);
            Function1 function1 = this.onRegionSelected;
            boolean changed = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // A new wrapper is built on first composition, when the slot is empty, or when the
            // callback instance has changed; otherwise the remembered one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RegionOrDeviceAdapter(function1, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Passes 0 as RegionItem's changed bits, leaving it to compare its own arguments.
            MykChooseRegionScreenKt.RegionItem(region, (Function1) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached when the composer chose to skip; the item is left as it was last composed.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
