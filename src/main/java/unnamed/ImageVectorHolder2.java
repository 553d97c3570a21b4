/*
 * Holds one shared, mutable ImageVector in a static field that starts out null.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder2 {
    public static ImageVector imageVector;
}
