/*
 * Adapts a piece of content to the (Composer, Integer) Function2 form that Compose calls for
 * recomposition. Variants 0 and 1 render ContentScreens.ContentScreen, and any other variant calls
 * content.Content. Both paths pass the stored modifier and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction2Wrapper implements Function2 {
    public final int variant;
    public final ComposableContent content;
    public final Modifier modifier;
    public final int changed;

    public ComposeFunction2Wrapper(ComposableContent content, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        Integer n = (Integer) v2;
        switch (variant) {
            case 0:
            case 1:
                // changed | 1 sets the lowest flag bit before updateChangedFlags; for example, a
                // stored 6 is passed on as 7.
                ContentScreens.ContentScreen(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // The Integer is unboxed and its value discarded, so a null second argument throws
                // here only in this branch.
                n.intValue();
                content.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
