/*
 * Holds every argument of a search bar call so it can be run again later through invoke with a
 * composer and an int. The stored mode picks one of two SearchBarKt bodies, and the rest of the
 * fields are passed through unchanged.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;

public final class SearchBarComposable implements Function2 {

    // Selects which SearchBarKt body invoke() calls.
    public final int mode;
    public final SearchBarState state;
    public final Function2 content;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float paddingStart;
    public final float paddingEnd;
    public final Function2 trailingContent;
    public final DialogProperties dialogProperties;
    public final SearchInteractionSource interactionSource;
    /**
     * Both flag ints are stored once here and passed on as they are on every invoke, next to the
     * int that invoke itself receives.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * The constructor takes mode last but stores it first, and it does not check or copy any
     * argument.
     */
    public SearchBarComposable(SearchBarState state, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float paddingStart, float paddingEnd, Function2 trailingContent, DialogProperties dialogProperties, SearchInteractionSource interactionSource, int changedFlags, int changedFlags1, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.trailingContent = trailingContent;
        this.dialogProperties = dialogProperties;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        // Only a mode of 0 takes this branch; any other value, negative or positive, falls through
        // to the second body.
        if (this.mode == 0) {
            Composer composer = (Composer) composerObj;
            int intValue = ((Integer) obj).intValue();
            return SearchBarKt.יִ(this.state, this.content, this.modifier, this.shape, this.colors, this.paddingStart, this.paddingEnd, this.trailingContent, this.dialogProperties, this.interactionSource, this.changedFlags, this.changedFlags1, composer, intValue);
        } else {
            Composer composer2 = (Composer) composerObj;
            int intValue2 = ((Integer) obj).intValue();
            // Apart from the method called, this branch passes the same arguments in the same
            // order as the mode 0 branch.
            return SearchBarKt.ᗮ(this.state, this.content, this.modifier, this.shape, this.colors, this.paddingStart, this.paddingEnd, this.trailingContent, this.dialogProperties, this.interactionSource, this.changedFlags, this.changedFlags1, composer2, intValue2);
        }
    }
}
