/*
 * Composable lambda that forwards a captured Modifier and int to one of two static composable
 * helpers, chosen by variant: 0 goes to a BoxKt method, any other value to a TimePickerKt method.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BoxOrTimePickerContent implements Function2 {

    public final int flags;
    public final int variant;
    public final Modifier modifier;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Compose passes the Composer as p1 and the change flags as p2; both are cast and passed
        // after the captured values.
        return switch (variant) {
            case 0 -> BoxKt.難經本義(
                    modifier,
                    flags,
                    (Composer) p1,
                    (Integer) p2
            );
            default -> TimePickerKt.ᴶ(
                    modifier,
                    flags,
                    (Composer) p1,
                    (Integer) p2
            );
        };
    }

    public BoxOrTimePickerContent(
            Modifier modifier,
            int flags,
            int variant
    ) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }
}
