/*
 * Captures every argument of one InnerSignInScreen call so that call can be repeated later with a
 * new Composer. The constructor only copies its parameters into final fields in the same order,
 * and invoke passes them back in that order, recomputing the flag words on the way. Nothing is
 * changed after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.main.signin.ui.SignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the sign-in screen composable with the captured arguments
public final class ComposeCallWrapper implements Function2 {
    /**
     * The fields mirror InnerSignInScreen's parameter list one for one; adding or moving a
     * parameter there means changing the field, the constructor and the invoke call together.
     */
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean visible;
    public final boolean checkable;
    public final boolean dismissible;
    public final boolean pressed;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 content;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final Function1 onSelect;
    public final Function1 onSearch;
    public final Function0 onHide;
    public final Function2 sheetContent;
    /**
     * Four raw int flag words saved from the original call; the first three go through
     * updateChangedFlags again on each invoke, the fourth is passed as stored.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;

    public ComposeCallWrapper(
            Modifier modifier, String title, String subtitle, String contentDescription,
            boolean enabled, boolean selected, boolean expanded, boolean visible,
            boolean checkable, boolean dismissible, boolean pressed,
            Function0 onClick, Function0 onLongClick, Function0 onDismiss,
            Function0 onConfirm, Function0 onCancel,
            Function2 content,
            Function1 onValueChange, Function0 onFocus, Function1 onSelect, Function1 onSearch, Function0 onHide,
            Function2 sheetContent,
            int int1, int int2, int int3, int int4) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.checkable = checkable;
        this.dismissible = dismissible;
        this.pressed = pressed;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onHide = onHide;
        this.sheetContent = sheetContent;
        this.flags1 = int1;
        this.flags2 = int2;
        this.flags3 = int3;
        this.flags4 = int4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first word gets bit 0, Compose's force flag, so the repeated call redraws the
        // screen even when no captured argument changed.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
        // The second and third words get the same adjustment but without the force bit.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags3);
        ((Number) obj2).getClass();
        // The Composer comes from the first invoke argument, so invoke must be called with one;
        // the fourth flag word goes through unchanged.
        SignInScreenKt.InnerSignInScreen(
                this.modifier, this.title, this.subtitle, this.contentDescription,
                this.enabled, this.selected, this.expanded, this.visible,
                this.checkable, this.dismissible, this.pressed,
                this.onClick, this.onLongClick, this.onDismiss,
                this.onConfirm, this.onCancel,
                this.content,
                this.onValueChange, this.onFocus, this.onSelect, this.onSearch, this.onHide,
                this.sheetContent,
                (Composer) obj, changed1, changed2, changed3, this.flags4);
        return Unit.INSTANCE;
    }
}
