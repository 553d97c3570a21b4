/*
 * Defers a composable call so Compose can run it again during recomposition. invoke receives the
 * Composer and redraws either the screen's Content (mode 0) or the whole TrialAutoActivationScreen
 * (any other mode). Both calls use the saved modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    public final TrialAutoActivationImpl screen;
    public final int changedFlags;
    public final int mode;
    public final Modifier modifier;

    public ComposeContentLambda3(TrialAutoActivationImpl screen, Modifier modifier, int changedFlags, int mode) {
        super();
        this.mode = mode;
        this.screen = screen;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
        case 0:
            // The low bit is set on the saved flags before updateChangedFlags adjusts them. For
            // example, saved flags of 6 become 7 here, and the same happens in the other branch.
            this.screen.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        default:
            TrialAutoActivationScreenKt.TrialAutoActivationScreen(this.screen, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
}
