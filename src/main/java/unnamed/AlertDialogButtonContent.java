/*
 * Renders one text button of an alert dialog as a composable lambda that receives the composer and
 * its changed-flags int through invoke, with kind picking both the button role and the dialog it
 * belongs to. Kinds 0, 1 and 2 give neutral, confirm and dismiss buttons whose action is wrapped
 * in ClickAction, while 3, 4 and any other value give the same three roles wrapped in
 * ImageDialogClickAction. Every branch runs the same steps in the same order: skip check, optional
 * trace start, remembered click handler, TextButton with a ButtonTextContent label built from
 * text, then trace end.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtonContent implements Function2 {
    /**
     * Click callback; it is checked with composer.changed on every run so that a new callback
     * replaces the remembered handler.
     */
    public final Function0 action;
    /**
     * Selects the branch in invoke; any value other than 0 to 4, negatives included, falls to the
     * default dismiss button.
     */
    public final int kind;
    /**
     * Label text, handed to ButtonTextContent inside the button.
     */
    public final String text;

    /**
     * Arguments arrive in the order kind, text, action and are stored as given.
     */
    public AlertDialogButtonContent(int i, String str, Function0 function0) {
        this.kind = i;
        this.action = function0;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the Composer and obj2 to the boxed flags int, so a call with
        // other argument types fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, false is passed as the changed
                // argument, which lets the composer skip the body; skipToGroupEnd then keeps the
                // output from the previous composition.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing starts only while a trace is recording, and only after the skip return,
                // so a skipped call never needs a matching traceEventEnd.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1077566057, intValue, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:115)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The fixed test tag lets UI tests find the button; case 3 shares this tag, case 4
                // shares case 1's and the default shares case 2's.
                Modifier withTestTag = TestTagModifierKt.withTestTag(companion, "neutral_button");
                boolean changed = composer.changed(this.action);
                final Function0 function0 = this.action;
                Object rememberedValue = composer.rememberedValue();
                // The handler object is rebuilt only when action differs from the last composition
                // or nothing was remembered yet, so unchanged recompositions pass TextButton the
                // same instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClickAction(function0, 27);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The label content is a remembered composable lambda with a fixed key, so its
                // identity survives recompositions of this button.
                ButtonKt.TextButton((Function0) rememberedValue, withTestTag, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1755560148, true, new ButtonTextContent(this.text, 1), composer, 54), composer, 805306368, 508);
                // Closes the trace section opened above; both checks ask the same question, so
                // every start is paired with an end.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Confirm button: the same steps as case 0, with its own trace key, test tag and
            // ClickAction variant.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1696186606, intValue2, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:129)");
                }
                Modifier.Companion companion2 = Modifier.Companion;
                Modifier withTestTag2 = TestTagModifierKt.withTestTag(companion2, "confirm_button");
                boolean changed2 = composer2.changed(this.action);
                final Function0 function02 = this.action;
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ClickAction(function02, 29);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                ButtonKt.TextButton((Function0) rememberedValue2, withTestTag2, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2146776433, true, new ButtonTextContent(this.text, 3), composer2, 54), composer2, 805306368, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Dismiss button: the same steps as case 0.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1978243507, intValue3, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:143)");
                }
                Modifier.Companion companion3 = Modifier.Companion;
                Modifier withTestTag3 = TestTagModifierKt.withTestTag(companion3, "dismiss_button");
                boolean changed3 = composer3.changed(this.action);
                final Function0 function03 = this.action;
                Object rememberedValue3 = composer3.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ClickAction(function03, 28);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                ButtonKt.TextButton((Function0) rememberedValue3, withTestTag3, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-361842166, true, new ButtonTextContent(this.text, 2), composer3, 54), composer3, 805306368, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Cases from 3 on serve the image dialog and differ from 0 to 2 by wrapping the action
            // in ImageDialogClickAction.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-618620402, intValue4, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertImageDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:346)");
                }
                Modifier.Companion companion4 = Modifier.Companion;
                Modifier withTestTag4 = TestTagModifierKt.withTestTag(companion4, "neutral_button");
                boolean changed4 = composer4.changed(this.action);
                final Function0 function04 = this.action;
                Object rememberedValue4 = composer4.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ImageDialogClickAction(function04, 1);
                    composer4.updateRememberedValue(rememberedValue4);
                }
                ButtonKt.TextButton((Function0) rememberedValue4, withTestTag4, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1735384753, true, new ButtonTextContent(this.text, 5), composer4, 54), composer4, 805306368, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Confirm button of the image dialog.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1972471219, intValue5, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertImageDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:359)");
                }
                Modifier.Companion companion5 = Modifier.Companion;
                Modifier withTestTag5 = TestTagModifierKt.withTestTag(companion5, "confirm_button");
                boolean changed5 = composer5.changed(this.action);
                final Function0 function05 = this.action;
                Object rememberedValue5 = composer5.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new ImageDialogClickAction(function05, 2);
                    composer5.updateRememberedValue(rememberedValue5);
                }
                ButtonKt.TextButton((Function0) rememberedValue5, withTestTag5, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1644997142, true, new ButtonTextContent(this.text, 6), composer5, 54), composer5, 805306368, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Dismiss button of the image dialog, also reached by any unknown kind.
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1174353000, intValue6, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertImageDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:372)");
                }
                Modifier.Companion companion6 = Modifier.Companion;
                Modifier withTestTag6 = TestTagModifierKt.withTestTag(companion6, "dismiss_button");
                boolean changed6 = composer6.changed(this.action);
                final Function0 function06 = this.action;
                Object rememberedValue6 = composer6.rememberedValue();
                if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new ImageDialogClickAction(function06, 0);
                    composer6.updateRememberedValue(rememberedValue6);
                }
                ButtonKt.TextButton((Function0) rememberedValue6, withTestTag6, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-364347461, true, new ButtonTextContent(this.text, 4), composer6, 54), composer6, 805306368, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
