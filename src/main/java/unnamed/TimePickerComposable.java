/*
 * Function2 object that calls a TimePickerKt composable with values captured at construction.
 * invoke takes a Composer and an int and passes them after the captured state, modifier, colors,
 * enabled flag and two ints. It calls ﹴ when kind is 0 and ﯨ for any other kind, returning that
 * call's result. Every field is final, so each invocation repeats the same captured arguments.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {

    public TimePickerComposable(
            final AnalogTimePickerState state,
            final Modifier modifier,
            final TimePickerColors colors,
            final boolean enabled,
            final int selection,
            final int selectionSecondary,
            final int kind
    ) {
        // kind only picks which TimePickerKt function invoke calls; both functions receive
        // identical arguments.
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.selection = selection;
        this.selectionSecondary = selectionSecondary;
    }

    public final AnalogTimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final boolean enabled;
    public final int selection;
    public final int selectionSecondary;
    public final int kind;

    @Override
    public final Object invoke(final Object receiver, final Object value) {
        Composer composer;
        int intValue;
        switch (kind) {
            case 0:
                composer = (Composer) receiver;
                // The int cast unboxes an Integer, so a null value throws NullPointerException and
                // a non-Integer value throws ClassCastException.
                intValue = (int) value;
                return TimePickerKt.ﹴ(this.state,
                        modifier,
                        this.colors,
                        enabled,
                        this.selection,
                        this.selectionSecondary,
                        composer,
                        intValue
                );
            default:
                composer = (Composer) receiver;
                intValue = (int) value;
                return TimePickerKt.ﯨ(this.state,
                        modifier,
                        this.colors,
                        enabled,
                        this.selection,
                        this.selectionSecondary,
                        composer,
                        intValue
                );
        }
    }
}
