/*
 * Captures colors, visibility, content and change flags for a navigation composable and replays
 * them when Compose invokes it with a Composer and an Integer. invoke passes the same captured
 * arguments plus the cast Composer and the unboxed Integer to one of two targets. It returns that
 * target's result unchanged.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NavigationColorsComposable implements Function2 {
    // 0 renders through BottomNavigationKt, otherwise through NavigationRailKt.
    public final int variant;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposeFunction3 content;
    public final int changedFlags;
    public final boolean visible;

    /**
     * variant is stored as given, and any value other than 0 takes the NavigationRailKt path, so 2
     * or -1 behave like 1.
     */
    public NavigationColorsComposable(long backgroundColor, long contentColor, boolean visible, ComposeFunction3 content, int changedFlags, int variant) {
        this.variant = variant;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both targets take the two colors as long values, in the same order as the
                // constructor.
                return BottomNavigationKt.ᐟ(this.backgroundColor, this.contentColor, this.visible, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavigationRailKt.難經本義(this.backgroundColor, this.contentColor, this.visible, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
