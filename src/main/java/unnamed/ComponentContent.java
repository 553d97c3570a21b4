/*
 * Composable lambda that draws a DefaultAgreementComponent with a modifier, either through
 * AgreementScreen in mode 0 or through the component's own Content in other modes, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentContent implements Function2 {
    public final int flags;
    public final DefaultAgreementComponent component;
    public final Modifier modifier;
    public final int mode;

    public ComponentContent(DefaultAgreementComponent component, Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.component = component;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object intObject) {
        Composer composer = (Composer)composerObject;
        Integer changed = (Integer)intObject;
        // Bit 0 is forced on in the stored flags before updateChangedFlags; the incoming changed
        // value plays no part in these flags.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch(mode) {
            case 0:
                AgreementScreenKt.AgreementScreen(component, modifier, composer, dirty);
                return Unit.INSTANCE;
            default:
                // Unboxing here throws if the changed Integer is null; its value is otherwise
                // discarded.
                changed.intValue();
                (component).Content(modifier, composer, dirty);
                return Unit.INSTANCE;
        }
    }

}
