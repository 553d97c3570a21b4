/*
 * Static helpers for WindowInfo. Neither helper reads the WindowInfo argument.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.ui.unit.IntSize;

public abstract class WindowInfoHelper {
    // Both width and height are set to Int.MIN_VALUE.
    public static long getUnspecifiedSize(WindowInfo info) {
        long value = Integer.MIN_VALUE;
        // Width goes in the high 32 bits and height in the low 32 bits. The mask drops the sign
        // extension of the negative long. Without it, the OR would yield 0xFFFFFFFF80000000, a
        // width of -1.
        return IntSize.constructor_impl(value & 0xffffffffL | value << 32);
    }

    public static int getKeyboardModifiers(WindowInfo info) {
        // Reads the current value of the global keyboard-modifier state and unboxes it to its
        // packed int.
        return ((PointerKeyboardModifiers) WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue())
                .unbox_impl();
    }
}
