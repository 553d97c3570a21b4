/*
 * Identity helpers for vector graphics properties. Both return the given value unchanged and
 * ignore the config and property.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public abstract class VectorPropertiesKt {

    public static Object identity(VectorConfig receiver, VectorProperty vectorProp, Object it) {
        return it;
    }

    public static Object identityPassthrough(VectorConfig receiver, VectorProperty vectorProp, Object it) {
        // Only forwards to identity, so the two always agree.
        return identity(receiver, vectorProp, it);
    }
}
