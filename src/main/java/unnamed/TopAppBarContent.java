package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that replays a top app bar call with captured arguments. kind 0 selects one
 * AppBarKt entry point, and any other value selects the second.
 */
public final class TopAppBarContent implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int kind;
    public final TopAppBarColors colors;
    public final float minHeight;
    public final float maxHeight;
    public final int extraFlags;
    public final Modifier modifier;
    public final Function2 title;
    public final ComposeFunction3 navigationIcon;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowInsets windowInsets;

    public TopAppBarContent(Function2 content, Modifier modifier, Function2 title, ComposeFunction3 navigationIcon, float minHeight, float maxHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int flags, int extraFlags, int kind) {
        this.kind = kind;

        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch(kind) {
            case 0:
                composer = (Composer)composerArg;
                // The changed value from the caller is passed through unchanged, along with the
                // stored flags.
                changed = ((Integer)changedArg).intValue();
                return AppBarKt.ᗮ(content, modifier, title, navigationIcon, minHeight, maxHeight, windowInsets, colors, scrollBehavior, flags, extraFlags, composer, changed);
            default:
                composer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                return AppBarKt.ᐤ(content, modifier, title, navigationIcon, minHeight, maxHeight, windowInsets, colors, scrollBehavior, flags, extraFlags, composer, changed);
        }
    }
}
