/*
 * Packs the arguments of one of nine composable calls and replays them when invoked with a
 * Composer and an Integer change mask. Each constructor records a kind, four Object slots and two
 * ints; invoke switches on kind and casts the slots back to the types the selected call expects.
 * Slot names do not describe their contents across kinds, so a constructor and the case its kind
 * selects must be changed together, or a ClassCastException follows when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Holds a Modifier, a String, material Shapes or material3 Typography depending on kind,
     * despite its name.
     */
    public final Object modifier;
    public final Object selection;
    public final Object third;
    public final Object fourth;
    /**
     * Passed through unchanged to most calls; kinds 1 and 3 feed one of the two stored ints
     * through updateChangedFlags instead.
     */
    public final int changed;
    public final int changedBits;
    /**
     * Selects the branch in invoke; 8 and any value outside 0 to 7 fall to the default
     * SelectionContainerKt call.
     */
    public final int kind;

    /**
     * Kind is chosen by the caller, and the slot order must match the case it selects, e.g. for
     * kind 6 selection must be Colors, fourth Typography and modifier Shapes.
     */
    public ComposeContentLambda2(Object selection, Object fourth, Object modifier, ComposableLambda3 third, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.fourth = fourth;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 2 for the IconKt.ᐪ branch; painter, producer, description and modifier land in
     * selection, fourth, third and modifier.
     */
    public ComposeContentLambda2(Painter painter, ColorProducer producer, String contentDescription, Modifier modifier, int changed, int changedBits) {
        this.kind = 2;
        this.selection = painter;
        this.fourth = producer;
        this.third = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 3, whose branch calls TopAppBarKt.AppTopBar and ignores the Integer passed to
     * invoke.
     */
    public ComposeContentLambda2(Function2 content, Modifier modifier, Function2 secondContent, ComposableFunction3 scopedContent, int changed, int changedBits) {
        this.kind = 3;
        this.selection = content;
        this.modifier = modifier;
        this.fourth = secondContent;
        this.third = scopedContent;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 1 for ErrorScreenKt.ErrorScreen; the second String is kept in the slot named
     * modifier, and changed is passed as that call's third argument.
     */
    public ComposeContentLambda2(String first, String second, int changed, String third, Function0 action, int changedBits) {
        this.kind = 1;
        this.selection = first;
        this.modifier = second;
        this.changed = changed;
        this.third = third;
        this.fourth = action;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 8, which no case names, so the default branch handles it.
     */
    public ComposeContentLambda2(Modifier modifier, Selection selection, Function1 onSelectionChange, Function2 content, int changed, int changedBits) {
        this.kind = 8;
        this.modifier = modifier;
        this.selection = selection;
        this.third = onSelectionChange;
        this.fourth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Stores arguments for the LazyLayoutKt branches, kinds 4 and 5; kind 4 casts measurePolicy to
     * Function2 and kind 5 to LazyLayoutMeasurePolicy, hence the Object parameter type.
     */
    public ComposeContentLambda2(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object measurePolicy, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.fourth = itemProvider;
        this.modifier = modifier;
        this.selection = prefetchState;
        this.third = measurePolicy;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * The parameter changed shadows the int field of the same name, so the field is read as
     * this.changed; the parameter is cast to Integer, which fails for any other type.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (kind) {
            case 0:
                // Kinds 0, 2 and 4 onward return the helper's own result, while kinds 1 and 3
                // return Unit.INSTANCE.
                result = ContextMenuUi_androidKt.ᐟ(
                    (PopupPositionProvider) selection,
                    (Function0) fourth,
                    (Modifier) modifier,
                    (Function1) third,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            case 1:
                // Sets the lowest bit of changedBits before updateChangedFlags, e.g. 4 becomes 5,
                // and ignores the Integer argument of invoke.
                ErrorScreenKt.ErrorScreen(
                    (String) selection,
                    (String) modifier,
                    this.changed,
                    (String) third,
                    (Function0) fourth,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                result = Unit.INSTANCE;
                break;
            case 2:
                result = IconKt.ᐪ(
                    (Painter) selection,
                    (ColorProducer) fourth,
                    (String) third,
                    (Modifier) modifier,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            case 3: {
                Function2 content = (Function2) selection;
                Modifier modifierInstance = (Modifier) modifier;
                Function2 secondContent = (Function2) fourth;
                ComposableFunction3 scopedContent = (ComposableFunction3) third;
                // Here this.changed, not changedBits, gets the lowest bit set, e.g. 6 becomes 7,
                // and changedBits follows as the last argument; swapping them changes what
                // AppTopBar receives.
                int updated = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                TopAppBarKt.AppTopBar(
                    content,
                    modifierInstance,
                    secondContent,
                    scopedContent,
                    (Composer) composer,
                    updated,
                    changedBits
                );
                result = Unit.INSTANCE;
                break;
            }
            case 4:
                // Kinds 4 and 5 read the same slots in the same order; only the cast of third
                // differs.
                result = LazyLayoutKt.יִ(
                    (Function0) fourth,
                    (Modifier) modifier,
                    (LazyLayoutPrefetchState) selection,
                    (Function2) third,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            case 5:
                result = LazyLayoutKt.難經本義(
                    (Function0) fourth,
                    (Modifier) modifier,
                    (LazyLayoutPrefetchState) selection,
                    (LazyLayoutMeasurePolicy) third,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            case 6:
                // material theme branch: selection, fourth and modifier carry Colors, Typography
                // and Shapes.
                result = MaterialThemeKt.難經本義(
                    (Colors) selection,
                    (Typography) fourth,
                    (Shapes) modifier,
                    (Function2) third,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            case 7:
                // Fully qualified because the imported material MaterialThemeKt holds the short
                // name; fourth is Shapes and modifier Typography here, the reverse of kind 6.
                result = androidx.compose.material3.MaterialThemeKt.ᐟ(
                    (ColorScheme) selection,
                    (androidx.compose.material3.Shapes) fourth,
                    (androidx.compose.material3.Typography) modifier,
                    (Function2) third,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
            default:
                // Reached by kind 8 from the Selection constructor and by any kind not listed
                // above.
                result = SelectionContainerKt.ᐟ(
                    (Modifier) modifier,
                    (Selection) selection,
                    (Function1) third,
                    (Function2) fourth,
                    this.changed,
                    changedBits,
                    (Composer) composer,
                    (Integer) changed
                );
                break;
        }
        return result;
    }
}
