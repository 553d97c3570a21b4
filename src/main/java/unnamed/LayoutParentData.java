/*
 * Offers a static parent-data lookup that ignores its Measured argument and always returns null.
 */
package unnamed;

import androidx.compose.ui.layout.Measured;

public abstract class LayoutParentData {
    public static Object getParentData(Measured measured) {
        return null;
    }
}
