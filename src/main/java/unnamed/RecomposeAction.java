/*
 * Captures every argument of a RegionItemKt.Content call so that Compose can run that call again.
 * invoke receives a Composer, rebuilds the change flags and calls Content with the stored values.
 * All fields are fixed at construction, so each rerun uses the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    /**
     * First and second change-flag words and the default-argument bits from the original call.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final ComposableFunction3 $collapsedContent;
    public final boolean $enabled;
    public final Function2 $expandedContent;
    public final boolean $isPinLocked;
    public final Modifier $modifier;
    public final Function0 $onAskPin;
    public final Function0 $onAskRegionChange;
    public final Function0 $onClick;
    public final Function1 $onRegionChanged;
    public final String $subtitle;
    public final String $titleContent;
    public final Region region;
    public final boolean $visible;

    /**
     * Parameters come in Content's own order, apart from the Composer, which arrives only through
     * invoke.
     */
    public RecomposeAction(ComposableFunction3 collapsedContent, Modifier modifier, String titleContent, String subtitle, boolean enabled, Region region, boolean isPinLocked, boolean visible, Function0 onClick, Function0 onAskPin, Function0 onAskRegionChange, Function1 onRegionChanged, Function2 expandedContent, int changed, int changed1, int defaultFlags) {
        this.$collapsedContent = collapsedContent;
        this.$modifier = modifier;
        this.$titleContent = titleContent;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.region = region;
        this.$isPinLocked = isPinLocked;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$onAskPin = onAskPin;
        this.$onAskRegionChange = onAskRegionChange;
        this.$onRegionChanged = onRegionChanged;
        this.$expandedContent = expandedContent;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    /**
     * changedArg must be a non-null Integer, since its getClass call throws NullPointerException
     * otherwise; its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Setting the lowest bit of the first word marks the call as forced before
        // updateChangedFlags adjusts it; the second word goes through without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // $default is passed unchanged, so parameters that took defaults in the first call take
        // them again.
        RegionItemKt.Content(this.$collapsedContent, this.$modifier, this.$titleContent, this.$subtitle, this.$enabled, this.region, this.$isPinLocked, this.$visible, this.$onClick, this.$onAskPin, this.$onAskRegionChange, this.$onRegionChanged, this.$expandedContent, (Composer) composer, updateChangedFlags, updateChangedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
