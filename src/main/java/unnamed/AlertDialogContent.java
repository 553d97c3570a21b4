/*
 * Composable body of an alert dialog that builds up to three button slots and hands them to
 * AdaptiveButtonsLayout. The constructor captures the texts and click callbacks. When Compose
 * calls invoke with a Composer and change flags, it decides whether to run, then fills an
 * ArrayList with remembered composable lambdas, each wrapping an AlertDialogButtonContent, and
 * lays them out. The button order is fixed: the button labelled with message and bound to
 * positiveAction, then the one labelled with title and bound to negativeAction, then the neutral
 * button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content body for the Alert Dialog.
 */
public final class AlertDialogContent implements Function2 {

    public final Function0 positiveAction;
    public final String buttonText;
    public final Function0 neutralAction;
    public final String title;
    public final String message;
    public final Function0 negativeAction;

    public AlertDialogContent(
            String title,
            String message,
            Function0 positiveAction,
            Function0 negativeAction,
            Function0 neutralAction,
            String buttonText
    ) {
        this.title = title;
        this.message = message;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.neutralAction = neutralAction;
        this.buttonText = buttonText;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = (Integer) b;

        // Compose skipping: when the low two bits of flags equal 2 and the composer allows
        // skipping, the whole body is bypassed through skipToGroupEnd; otherwise it recomposes.
        if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -624776669,
                        flags,
                        -1,
                        "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:111)"
                );
            }

            // Buttons are kept in insertion order, which is the order AdaptiveButtonsLayout
            // receives them in.
            ArrayList buttons = new ArrayList();

            String title = this.title;

            // Both the positive and the negative button require a non-null title, so a null title
            // produces only the neutral button. Example: title null, message "OK" gives one
            // button.
            if (title != null) {
                // Each branch opens exactly one replace group (both else branches use key
                // 1662393919), so the single endReplaceGroup after the if/else closes it and the
                // slot table stays balanced.
                composer.startReplaceGroup(1666662061);
                String positive = this.message;
                if (positive != null) {
                    composer.startReplaceGroup(1666686737);
                    // The leading 0 selects the button variant inside AlertDialogButtonContent;
                    // message is the label and positiveAction the click handler.
                    buttons.add(
                            ComposableLambdaKt.rememberComposableLambda(
                                    -1077566057,
                                    true,
                                    new AlertDialogButtonContent(0, positive, this.positiveAction),
                                    composer,
                                    54
                            )
                    );
                } else {
                    composer.startReplaceGroup(1662393919);
                }
                composer.endReplaceGroup();

                // Variant 1 uses the title text as the label for the negativeAction button.
                buttons.add(
                        ComposableLambdaKt.rememberComposableLambda(
                                -1696186606,
                                true,
                                new AlertDialogButtonContent(1, title, this.negativeAction),
                                composer,
                                54
                        )
                );
            } else {
                composer.startReplaceGroup(1662393919);
            }
            composer.endReplaceGroup();

            // Added unconditionally, even when buttonText or neutralAction is null.
            buttons.add(
                    ComposableLambdaKt.rememberComposableLambda(
                            -1978243507,
                            true,
                            new AlertDialogButtonContent(2, this.buttonText, this.neutralAction),
                            composer,
                            54
                    )
            );

            AlertDialogLayoutKt.AdaptiveButtonsLayout(
                    buttons,
                    null,
                    0.0F,
                    composer,
                    0
            );

            // Closes the trace section opened above, and only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
