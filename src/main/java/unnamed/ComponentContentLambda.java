/*
 * Restart lambda that Compose calls to recompose the region chooser UI with the arguments captured
 * at first composition. The constructor stores the component, the modifier and the caller's
 * changed flags. invoke then receives the Composer and an Integer and calls the target that kind
 * selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    public final int kind;
    public final DefaultMykChooseRegionComponent regionComponent;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Watch the argument order: the third argument becomes changedFlags and the fourth becomes
     * kind.
     */
    public ComponentContentLambda(DefaultMykChooseRegionComponent defaultMykChooseRegionComponent, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.regionComponent = defaultMykChooseRegionComponent;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // kind 0 recomposes the component's own content, otherwise the region screen
        switch (kind) {
            case 0: {
                // The Integer is only dereferenced, so a null argument throws
                // NullPointerException, and its value is otherwise ignored.
                integer.intValue();
                // ORing 1 into the captured flags forces the restarted call to recompose, and
                // updateChangedFlags converts the flags before they are passed on; for example,
                // captured flags 6 become 7 before conversion.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                this.regionComponent.content(this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MykChooseRegionScreenKt.chooseRegionScreen(this.regionComponent, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
