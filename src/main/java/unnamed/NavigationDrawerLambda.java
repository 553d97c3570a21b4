/*
 * Stores the arguments of a navigation drawer call and replays them when Compose invokes it with a
 * Composer and a changed-flags integer. Kind 0 calls NavigationDrawerKt.ᵓ and any other kind calls
 * NavigationDrawerKt.Ꭵ. Both calls take the same arguments in the same order, so kind is the only
 * thing that differs between the two uses.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls one of two navigation drawer functions, chosen by kind.
 */
public final class NavigationDrawerLambda implements Function2 {
    public final ComposableFunction3 drawerContent;
    public final float drawerElevation;
    public final DrawerState drawerState;
    public final Shape drawerShape;
    /**
     * Both colors are kept as long values, the packed form of a Compose color, and passed on
     * unchanged.
     */
    public final long drawerContainerColor;
    public final long drawerContentColor;
    public final WindowInsets drawerWindowInsets;
    /**
     * 0 selects ᵓ; every other value, not only 1, selects Ꭵ.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Both flag sets are captured at construction and passed alongside the changed value that each
     * invoke supplies.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // The changed argument is unboxed inside each case, so a value that is not an
                    // Integer throws ClassCastException.
                    int changed = (Integer) changedArg;
                    return NavigationDrawerKt.ᵓ(drawerState, modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerElevation, drawerWindowInsets, drawerContent, changedFlags, defaultFlags, composer, changed);
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    return NavigationDrawerKt.Ꭵ(drawerState, modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerElevation, drawerWindowInsets, drawerContent, changedFlags, defaultFlags, composer, changed);
                }
        }
    }

    /**
     * The parameters come in the order invoke passes them to both functions (state, modifier,
     * shape, colors, elevation, insets, content, flags), with kind last.
     */
    public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor, long contentColor, float drawerElevation, WindowInsets drawerWindowInsets, ComposableFunction3 drawerContent, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.drawerShape = shape;
        this.drawerContainerColor = containerColor;
        this.drawerContentColor = contentColor;
        this.drawerElevation = drawerElevation;
        this.drawerWindowInsets = drawerWindowInsets;
        this.drawerContent = drawerContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
