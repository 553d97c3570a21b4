/*
 * Builds, once at class load, an array mapping each ChildNavState.Status ordinal to a case number
 * from 1 to 4 for switch statements.
 */
package unnamed;

import com.arkivanov.decompose.router.children.ChildNavState;

// Ordinal lookup table used by switch statements over ChildNavState.Status.
public abstract class ChildNavStatusSwitchMap {
    public static final int[] $SwitchMap$com$arkivanov$decompose$router$children$ChildNavState$Status;

    static {
        // Sized from the runtime enum, so ordinals without a mapping keep 0, which a switch treats
        // as its default case.
        int[] statusMap = new int[ChildNavState.Status.values().length];
        // Each NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0
        // instead of failing class loading.
        try {
            statusMap[ChildNavState.Status.DESTROYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ChildNavState.Status.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ChildNavState.Status.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ChildNavState.Status.RESUMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$arkivanov$decompose$router$children$ChildNavState$Status = statusMap;
    }
}
