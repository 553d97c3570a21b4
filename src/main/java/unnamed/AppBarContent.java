package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that replays an app bar call. The two constructors differ only in parameter
 * order, and each one fixes kind, which selects the AppBarKt entry point.
 */
public final class AppBarContent implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final ComposeFunction3 content;
    public final int flags;
    public final int extraFlags;
    public final int kind;

    public AppBarContent(long containerColor, long contentColor, float elevation, PaddingValues contentPadding, Shape shape, WindowInsets windowInsets, Modifier modifier, ComposeFunction3 content, int flags, int extraFlags) {
        this.kind = 0;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * This constructor sets kind 1, which selects the second AppBarKt entry point.
     */
    public AppBarContent(WindowInsets windowInsets, Modifier modifier, long containerColor, long contentColor, Shape shape, float elevation, PaddingValues contentPadding, ComposeFunction3 content, int flags, int extraFlags) {
        this.kind = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast is shared by both branches; only the entry point called differs.
        Composer composer = (Composer)composerArg;
        int changed;
        switch(kind) {
            case 0:
                changed = (Integer)changedArg;
                return AppBarKt.יִ(containerColor, contentColor, elevation, contentPadding, shape, windowInsets, modifier, content, flags, extraFlags, composer, changed);
            default:
                changed = (Integer)changedArg;
                return AppBarKt.יּ(containerColor, contentColor, elevation, contentPadding, shape, windowInsets, modifier, content, flags, extraFlags, composer, changed);
        }
    }
}
