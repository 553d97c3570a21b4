/*
 * A single shared, mutable static slot for a Compose `ImageVector`. It is null until code assigns
 * it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder {
    public static ImageVector vector;
}
