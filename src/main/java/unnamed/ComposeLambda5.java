/*
 * Holds the arguments of one composable call and replays them when Compose invokes it with a
 * Composer and a changed-flags integer. Each constructor fixes kind and places its arguments in
 * shared generic slots (subject, extra, payload). invoke then casts those slots back by kind and
 * calls one of these: a material or material3 checkbox, a context menu item, a material3 or
 * material exposed dropdown menu, an icon button, or ItemList. A slot's meaning depends on kind,
 * so a constructor and its case in invoke must agree on type and order.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls one of several Compose functions, chosen by kind.
 */
public final class ComposeLambda5 implements Function2 {
    public final Modifier modifier;
    public final int kind;
    /**
     * Toggle state for kinds 0 and 1, text for 2, menu scope for 3 and 4, icon button colors for
     * 5, list for 6.
     */
    public final Object subject;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Interaction source for kinds 0, 1 and 5; context menu colors for 2; scroll state for 3 and
     * 4; selection callback for 6.
     */
    public final Object extra;
    /**
     * Checkbox colors for kinds 0 and 1; composable content for kinds 2 to 6.
     */
    public final Object payload;
    /**
     * Passed through as is for kinds 0 to 5; kind 6 ORs in 1 and runs the result through
     * updateChangedFlags first.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda5(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, CheckboxColors colors, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.subject = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = interactionSource;
        this.payload = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed here, so a value that is not an Integer throws
        // ClassCastException before any call is made.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // The material checkbox takes the interaction source before the colors; kind 1
                // passes them the other way round for material3.
                return CheckboxKt.יּ((ToggleableState) subject, onClick, modifier, enabled, (MutableInteractionSource) extra, (CheckboxColors) payload, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 1:
                return androidx.compose.material3.CheckboxKt.יִ((ToggleableState) subject, onClick, modifier, enabled, (androidx.compose.material3.CheckboxColors) payload, (MutableInteractionSource) extra, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 2:
                return ContextMenuUi_androidKt.難經本義((String) subject, enabled, (ContextMenuColors) extra, modifier, (ComposableFunction3) payload, onClick, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 3:
                return ExposedDropdownMenuBoxScope.難經本義((ExposedDropdownMenuBoxScope) subject, enabled, onClick, modifier, (ScrollState) extra, (ComposableFunction3) payload, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 4:
                return androidx.compose.material.ExposedDropdownMenuBoxScope.難經本義((androidx.compose.material.ExposedDropdownMenuBoxScope) subject, enabled, onClick, modifier, (ScrollState) extra, (ComposableFunction3) payload, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 5:
                return IconButtonKt.ᐟ(onClick, modifier, enabled, (IconButtonColors) subject, (MutableInteractionSource) extra, (Function2) payload, changedFlags, defaultFlags, (Composer) composerArg, changed);
            case 6:
            // Any kind outside 0 to 5 is handled like 6.
            default:
                // The other cases return whatever their function returns, but this case calls
                // ItemList for its effect and returns Unit.INSTANCE. changedFlags | 1 sets the
                // lowest bit before updateChangedFlags, so 4 becomes 5.
                ItemListKt.ItemList(modifier, (List) subject, enabled, onClick, (Function1) extra, (Function2) payload, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Has the same parameters as the kind 0 constructor, except that the colors are the material3
     * type and come before the interaction source; that difference is what separates the two
     * overloads.
     */
    public ComposeLambda5(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.CheckboxColors colors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.subject = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = colors;
        this.extra = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda5(Modifier modifier, List list, boolean enabled, Function0 onClick, Function1 onSelect, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 6;
        this.modifier = modifier;
        this.subject = list;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = onSelect;
        this.payload = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeLambda5(String text, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, ComposableFunction3 composable, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.subject = text;
        this.enabled = enabled;
        this.extra = contextMenuColors;
        this.modifier = modifier;
        this.payload = composable;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Shared by kinds 3 and 4, so the caller passes kind. It is 3 for the material3 scope or 4 for
     * the material scope, and invoke casts subject to the matching ExposedDropdownMenuBoxScope.
     */
    public ComposeLambda5(Object scope, boolean enabled, Function0 onClick, Modifier modifier, ScrollState scrollState, ComposableFunction3 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.subject = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.extra = scrollState;
        this.payload = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 5 has no state argument, so its colors go into subject.
     */
    public ComposeLambda5(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subject = colors;
        this.extra = interactionSource;
        this.payload = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
