/*
 * Captures the arguments of one of three composables so Compose can run it again as a function of
 * a composer and changed flags: kind 0 rebuilds the captcha screen, kind 1 a single-choice
 * segmented button and kind 2 a multi-choice one. Each constructor fixes the kind and stores its
 * arguments in shared, loosely typed fields whose meaning depends on that kind. invoke casts the
 * fields back by the same mapping, so a constructor and its invoke branch must be changed
 * together, or a cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonContent implements Function2 {
    /**
     * Set only by the constructors: 0 captcha, 1 single choice, 2 multi choice; invoke treats
     * every value other than 0 and 1 as multi choice.
     */
    public final int kind;
    /**
     * The row scope for kinds 1 and 2, the CaptchaState for kind 0.
     */
    public final Object scope;
    /**
     * For kind 0 this holds isLoading, and enabled holds readyToUpdate.
     */
    public final boolean selected;
    /**
     * The check-change callback for kind 2, the BorderStroke for kind 1, the captcha onChange
     * callback for kind 0.
     */
    public final Object onChange;
    /**
     * The Shape for kinds 1 and 2, the screen text for kind 0.
     */
    public final Object shape;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * SegmentedButtonColors for kinds 1 and 2, the authType string for kind 0.
     */
    public final Object colors;
    /**
     * The BorderStroke for kind 2, the MutableInteractionSource for kind 1, onResolve for kind 0.
     */
    public final Object border;
    /**
     * The MutableInteractionSource for kind 2, the onClick callback for kinds 1 and 0.
     */
    public final Object interactionSource;
    public final Function2 content;
    /**
     * The label composable for kinds 1 and 2, onLongClick for kind 0.
     */
    public final Object label;
    /**
     * Passed to the button targets as stored; kind 0 runs the first two through updateChangedFlags
     * first.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Each argument lands in the field of the same name, with checked stored as selected.
     */
    public SegmentedButtonContent(MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope, boolean checked, Function1 onCheckedChange, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Function2 label, int flagsA, int flagsB, int flagsC) {
        this.kind = 2;
        this.scope = multiChoiceSegmentedButtonRowScope;
        this.selected = checked;
        this.onChange = onCheckedChange;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Stores onClick in interactionSource and crosses two slots: border goes to onChange and the
     * interaction source to border, which case 1 of invoke reads back in that crossed order.
     */
    public SegmentedButtonContent(SingleChoiceSegmentedButtonRowScope singleChoiceSegmentedButtonRowScope, boolean finalSelected, Function0 onClick, Shape shape, Modifier modifier, boolean finalEnabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Function2 label, int flagsA, int flagsB, int flagsC) {
        this.kind = 1;
        this.scope = singleChoiceSegmentedButtonRowScope;
        this.selected = finalSelected;
        this.interactionSource = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = finalEnabled;
        this.colors = colors;
        this.onChange = border;
        this.border = interactionSource;
        this.content = content;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Captcha arguments reuse the button slots as noted on each field; content and the three flag
     * words keep their own meaning.
     */
    public SegmentedButtonContent(Modifier modifier, CaptchaState state, String text, boolean isLoading, boolean readyToUpdate, String authType, Function1 onChange, Function0 onClick, Function0 onLongClick, Function1 onResolve, Function2 content, int flagsA, int flagsB, int flagsC) {
        this.kind = 0;
        this.modifier = modifier;
        this.scope = state;
        this.shape = text;
        this.selected = isLoading;
        this.enabled = readyToUpdate;
        this.colors = authType;
        this.onChange = onChange;
        this.interactionSource = onClick;
        this.label = onLongClick;
        this.border = onResolve;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is read only by kinds 1 and 2.
        switch (kind) {
            case 0: {
                CaptchaState state = (CaptchaState) this.scope;
                String text = (String) this.shape;
                String authType = (String) this.colors;
                Function1 onChange = (Function1) this.onChange;
                Function0 onClick = (Function0) this.interactionSource;
                Function0 onLongClick = (Function0) this.label;
                Function1 onResolve = (Function1) this.border;
                Composer composer = (Composer) composerArg;
                // Kind 0 ignores changedArg; it sets the lowest bit of flagsA before both first
                // flag words pass through updateChangedFlags, gives flagsC as is, and returns
                // Unit.
                CaptchaScreenKt.CaptchaScreen(this.modifier, state, text, this.selected, this.enabled, authType, onChange, onClick, onLongClick, onResolve, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
                return Unit.INSTANCE;
            }

            case 1: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) scope;
                Function0 onClick = (Function0) interactionSource;
                Shape buttonShape = (Shape) shape;
                SegmentedButtonColors buttonColors = (SegmentedButtonColors) colors;
                // Reads the crossed slots the kind 1 constructor filled: onChange holds the
                // BorderStroke and border the interaction source.
                BorderStroke borderStroke = (BorderStroke) onChange;
                MutableInteractionSource source = (MutableInteractionSource) border;
                Function2 labelContent = (Function2) label;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Returns whatever ᐪ returns, not Unit as kind 0 does.
                return SegmentedButtonKt.ᐪ(rowScope, this.selected, onClick, buttonShape, this.modifier, this.enabled, buttonColors, borderStroke, source, this.content, labelContent, this.flagsA, this.flagsB, this.flagsC, composer, changed);
            }

            // Reached for kind 2 and for any kind other than 0 or 1.
            default: {
                MultiChoiceSegmentedButtonRowScope rowScope = (MultiChoiceSegmentedButtonRowScope) scope;
                Function1 onCheckedChange = (Function1) onChange;
                Shape buttonShape = (Shape) shape;
                SegmentedButtonColors buttonColors = (SegmentedButtonColors) colors;
                BorderStroke borderStroke = (BorderStroke) border;
                MutableInteractionSource source = (MutableInteractionSource) interactionSource;
                Function2 labelContent = (Function2) label;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SegmentedButtonKt.難經本義(rowScope, this.selected, onCheckedChange, buttonShape, this.modifier, this.enabled, buttonColors, borderStroke, source, this.content, labelContent, this.flagsA, this.flagsB, this.flagsC, composer, changed);
            }
        }
    }
}
