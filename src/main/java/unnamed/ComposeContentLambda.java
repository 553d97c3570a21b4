/*
 * Wraps a composable call as a Function2 that takes a Composer and an Integer, with kind choosing
 * which composable runs when invoke is called. The shared fields value, onClick and content hold
 * different types for each kind and are cast only inside invoke, so a mismatch surfaces there as a
 * ClassCastException. Kinds 0 and 1 come from the first constructor, and the second constructor
 * always sets kind 2.
 */
package unnamed;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object onClick;
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;

    /**
     * Used for kinds 0 and 1; content is declared as ComposableContent here but is cast to
     * Function0 for kind 0 and to ComposableFunction3 for kind 1 at invoke time.
     */
    public ComposeContentLambda(Object value, boolean enabled, boolean selected, Function0 onClick, ComposableContent content, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 2, storing navigationItemColors in the onClick field and function2 in content.
     */
    public ComposeContentLambda(boolean enabled, TextStyle value, NavigationItemColors navigationItemColors, boolean selected, Function2 function2, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.value = value;
        this.onClick = navigationItemColors;
        this.selected = selected;
        this.content = function2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0: value is the username string, and onClick and content are the cancel and
                // download-complete callbacks; enabled and selected are passed through as the two
                // boolean arguments.
                String username = (String) this.value;
                Function0 onCancelClick = (Function0) this.onClick;
                Function0 onDownloadCompleteClick = (Function0) this.content;
                // The second argument is unboxed only to enforce its type, and its value is
                // ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // changedFlags is ORed with 1 before updateChangedFlags, so 6 becomes 7.
                int observerId = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DownloadCompleteScreenKt.DownloadCompleteScreen(username, this.enabled, this.selected, onCancelClick, onDownloadCompleteClick, composer, observerId);
                return Unit.INSTANCE;
            case 1:
                // Kind 1: value is the Modifier and onClick is the selection callback, passed with
                // enabled, selected and content to SelectableItem with the same changedFlags | 1
                // treatment.
                Modifier modifier = (Modifier) this.value;
                Function0 onDropdownElementSelect = (Function0) this.onClick;
                ComposableFunction3 content = (ComposableFunction3) this.content;
                Composer cacheSize = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = this.changedFlags;
                int observerId2 = flags | 1;
                ModifiedComposable.SelectableItem(modifier, this.enabled, this.selected, onDropdownElementSelect, content, cacheSize, RecomposeScopeImplKt.updateChangedFlags(observerId2));
                return Unit.INSTANCE;
            // Any other kind passes the stored fields, the raw changedFlags and the unboxed second
            // argument to NavigationItemKt.ᵗ and returns whatever it returns.
            default:
                TextStyle arg1 = (TextStyle) this.value;
                NavigationItemColors colors = (NavigationItemColors) this.onClick;
                Function2 label = (Function2) this.content;
                Composer currentClippingLayerCount = (Composer) p1;
                int layoutReference = ((Integer) p2).intValue();
                return NavigationItemKt.ᵗ(this.enabled, arg1, colors, this.selected, label, this.changedFlags, currentClippingLayerCount, layoutReference);
        }
    }
}
