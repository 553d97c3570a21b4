/*
 * Defers one of several actions until invoke is called, using up to five stored objects whose
 * meaning depends on the variant. Variant 0 builds a backdrop scaffold state. Variant 1 clears
 * focus and reports a text, region and checkbox state to a callback. Variant 2 configures a drawer
 * state. Any other variant assembles a list of DI connection modules. Every cast happens at invoke
 * time, so objects stored for the wrong variant fail only then, with ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.Density;

import com.dorrarex.passwordmanager.platform.myk.di.KpmSsoDiConnectionModule;
import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule;
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule;
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule;
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.clipboard.di.ComponentsMykClipboardDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    /**
     * Selects the action in invoke; values above 2 all take the module-list branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 pass the stored objects straight through, in the order they
                // were stored.
                // The material library's state takes no Density (it reads it from the composition).
                return new BackdropScaffoldState((BackdropValue) this.first, (AnimationSpec) this.third, (Function1) this.fourth, (SnackbarHostState) this.fifth);
            case 1:
                // Variant 1 expects the slots in this order: focus manager, callback, text,
                // region, and a mutable state holding a ToggleableState.
                FocusManager focusManager = (FocusManager) this.first;
                ComposableFunction3 composableFunction3 = (ComposableFunction3) this.second;
                String text = (String) this.third;
                Region region = (Region) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                // Focus is cleared without forcing before the callback runs.
                focusManager.clearFocus(false);
                // Only ToggleableState.On counts as true; Off and Indeterminate both pass false to
                // the callback.
                ToggleableState state = (ToggleableState) mutableState.getValue();
                composableFunction3.invoke(text, region, state == ToggleableState.On);
                // Variants 1 and 2 act only for their side effects and return Unit.
                return Unit.INSTANCE;
            case 2:
                // The drawer state takes the density and motion specs of the drawer it belongs to.
                DrawerState drawerState = (DrawerState) this.first;
                drawerState.setDensity$material3((Density) this.second);
                drawerState.setOpenDrawerMotionSpec$material3((FiniteAnimationSpec) this.third);
                drawerState.setCloseDrawerMotionSpec$material3((FiniteAnimationSpec) this.fourth);
                drawerState.setAnchoredDraggableMotionSpec$material3((FiniteAnimationSpec) this.fifth);
                return Unit.INSTANCE;
            default:
                // The first three slots and the fifth are cast directly to modules. The fourth
                // slot must be an AppDependencies2, whose lazyDependency3, 1, 0 and 10 values are
                // read with getValue at this point. The returned list keeps the eight modules in
                // the order written here.
                return (Collection) CollectionsKt.listOf(new DiModuleBase[]{(AndroidDiConnectionModule) this.first, (ComponentsConfigurationCdnDiConnectionModule) this.second, (ComponentsAppUpdateDiConnectionModule) this.third, (ComponentsMykAuthDiConnectionModule) ((AppDependencies2) this.fourth).lazyDependency3.getValue(), (ComponentsMykClipboardDiConnectionModule) ((AppDependencies2) this.fourth).lazyDependency1.getValue(), (ComponentsMykDecoderDiConnectionModule) ((AppDependencies2) this.fourth).lazyDependency0.getValue(), (ComponentsKsnStatisticsDiConnectionModule) ((AppDependencies2) this.fourth).lazyDependency10.getValue(), (KpmSsoDiConnectionModule) this.fifth});
        }
    }
}
