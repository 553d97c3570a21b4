/*
 * Composable lambda that renders one of two Material components when invoked with a Composer and a
 * changed-flags Integer. The constructor chosen fixes mode: the first sets up an alert-dialog
 * call, the second a floating-action-button call. Both constructors fill the same fields, with
 * extra and properties holding different types per mode, and invoke casts them back before
 * forwarding them, plus the composer and the int, to the matching library function.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogOrFabLambda implements Function2 {
    public final Function2 content;
    /**
     * Holds DialogProperties in mode 0 and FloatingActionButtonElevation in mode 1; the casts in
     * invoke rely on this pairing.
     */
    public final Object properties;
    public final int changed;
    public final int defaultFlags;
    public final Function2 buttons;
    public final long backgroundColor;
    public final Modifier modifier;
    /**
     * Holds the fifth constructor argument: a Function2 in mode 0, a MutableInteractionSource in
     * mode 1.
     */
    public final Object extra;
    public final Shape shape;
    public final long contentColor;
    public final Function0 onDismiss;
    /**
     * Set only by the constructors, so it is 0 or 1; any value other than 0 takes the default
     * branch.
     */
    public final int mode;

    public AlertDialogOrFabLambda(Function0 onDismiss, Function2 content, Modifier modifier, Function2 buttons, Function2 extra, Shape shape, long backgroundColor, long contentColor, DialogProperties properties, int changed, int defaultFlags) {
        this.mode = 0;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.buttons = buttons;
        this.extra = extra;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.properties = properties;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Same fields as the first constructor, with content and onDismiss swapped in the parameter
     * list and extra and properties taking button-specific types.
     */
    public AlertDialogOrFabLambda(Function2 content, Function0 onDismiss, Modifier modifier, Function2 buttons, MutableInteractionSource interactionSource, Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation, int changed, int defaultFlags) {
        this.mode = 1;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.buttons = buttons;
        this.extra = interactionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.properties = elevation;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a non-null Integer, since it is unboxed; both are
        // passed last to the chosen call.
        switch (this.mode) {
            case 0:
                // Mode 0 passes onDismiss before content, matching the first constructor's
                // parameter order.
                return AndroidAlertDialog_androidKt.難經本義((Function0)onDismiss,
                                (Function2)content,
                                modifier,
                                (Function2)buttons,
                                (Function2)extra,
                                shape,
                                backgroundColor,
                                contentColor,
                                (DialogProperties)properties,
                                changed,
                                defaultFlags,
                                (Composer)obj,
                            ((Integer)obj2).intValue());
            // Mode 1 passes content before onDismiss; in both branches the stored changed and
            // defaultFlags go through unmodified, and the call's result is returned as is.
            default:
                return FloatingActionButtonKt.יִ((Function2) this.content,
                                (Function0) this.onDismiss,
                                (Modifier) this.modifier,
                                (Function2) this.buttons,
                                (MutableInteractionSource) this.extra,
                                (Shape) this.shape,
                                (long) this.backgroundColor,
                                (long) this.contentColor,
                                (FloatingActionButtonElevation) this.properties,
                                (int) this.changed,
                                (int) this.defaultFlags,
                                (Composer) obj,
                                ((Integer) obj2).intValue());
        }
    }

}
