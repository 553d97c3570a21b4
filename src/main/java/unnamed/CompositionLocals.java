/*
 * Declares a static Compose CompositionLocal whose default value is produced by
 * ArgumentSupplier(8).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal compositionLocal = CompositionLocalKt.staticCompositionLocalOf(new ArgumentSupplier(8));
}
