/*
 * Static helpers over Compose IntState: getIntValue boxes the value, getValue calls getValue_2,
 * and unboxIntValue unboxes the boxed value.
 */
package unnamed;

import androidx.compose.runtime.IntState;

public abstract class IntStateAccessor {
    public static Integer getIntValue(IntState $this) {
        return $this.getIntValue();
    }

    public static Object getValue(IntState $this) {
        return $this.getValue_2();
    }

    public static int unboxIntValue(IntState $this) {
        return getIntValue($this);
    }
}
