/*
 * Static bridges that fill in a default for the enabled argument of AppBarScope.toggleableItem and
 * clickableItem, then forward the call. Both throw UnsupportedOperationException when the trailing
 * receiver argument is non-null.
 */
package unnamed;

import androidx.compose.material3.AppBarScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AppBarScopeHelpers {
    public static void toggleableItemWithDefaults(
            AppBarScope it,
            boolean isChecked,
            Function1 onCheckedChange,
            Function2 icon,
            String label,
            boolean enabled,
            int $default,
            Object $this$toggleableItem_u24default
    ) {
        if ($this$toggleableItem_u24default != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toggleableItem");
        } else {
            // Bit 16 marks enabled as omitted, which forces it to true. For example, mask 16 with
            // enabled false passes true, while mask 0 passes false.
            boolean isEnabled = ($default & 16) != 0 ? true : enabled;
            it.toggleableItem(isChecked, onCheckedChange, icon, label, isEnabled);
        }
    }

    public static void clickableItemWithDefaults(
            AppBarScope it,
            Function0 onClick,
            Function2 icon,
            String label,
            boolean enabled,
            int $default,
            Object $this$clickableItem_u24default
    ) {
        if ($this$clickableItem_u24default != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickableItem");
        } else {
            // In this method enabled is the fourth argument, so bit 8 marks it as omitted and
            // forces it to true.
            boolean isEnabled = ($default & 8) != 0 ? true : enabled;
            it.clickableItem(onClick, icon, label, isEnabled);
        }
    }
}
