/*
 * No-argument function holding a drawer state and an action scope. On invoke it calls one of two
 * NavigationDrawerKt helpers with both and boxes the helper's boolean result.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

public final class DrawerActionFunction implements Function0 {
    public final int action;
    public final DrawerState drawerState;
    public final DrawerActionScope callback;

    public DrawerActionFunction(DrawerState drawerState, DrawerActionScope drawerActionScope, int i) {
        this.action = i;
        this.drawerState = drawerState;
        this.callback = drawerActionScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 picks the first helper; any other value, not only 1, picks the second.
        switch (this.action) {
            case 0:
                return Boolean.valueOf(NavigationDrawerKt.ǃ(this.drawerState, this.callback));
            default:
                return Boolean.valueOf(NavigationDrawerKt.ו(this.drawerState, this.callback));
        }
    }
}
