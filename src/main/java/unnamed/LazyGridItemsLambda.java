/*
 * Item content for a lazy grid: item i takes a Pair of Boolean and SnackbarImpl from items and
 * draws a Switch from it, skipping the work when the composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridItemsLambda implements ComposeLambda4 {
    public final List items;

    public LazyGridItemsLambda(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope items = (LazyGridItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int changed;
        // Arguments the caller left unmarked (mask 6 for the scope, 48 for the index) are checked
        // here, adding 4 or 32 if changed and 2 or 16 if not.
        if ((iIntValue2 & 6) == 0) {
            changed = (composer.changed(items) ? 4 : 2) | iIntValue2;
        } else {
            changed = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            changed |= composer.changed(iIntValue) ? 32 : 16;
        }
        // With incoming bits 0 and both arguments unchanged the value is 18, and 18 & 147 = 18,
        // not 146, so the body still runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            Pair<Boolean, SnackbarImpl> pair = (Pair) this.items.get(iIntValue);
            composer.startReplaceGroup(-996927996);
            SnackbarImpl second = pair.getSecond();
            // The slot is empty on first composition, so SwitchFunction2.nullFactory5 is stored
            // once and read back on later passes; the index must lie within items.
            Object next = composer.rememberedValue();
            if (next == Composer.Companion.getEmpty()) {
                next = SwitchFunction2.nullFactory5;
                composer.updateRememberedValue(next);
            }
            SwitchControlsKt.Switch(second, (Function1<? super Boolean, Unit>) next, null, pair.getFirst(), composer, 48, 4);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
