/*
 * Holds a static CompositionLocal whose default comes from a ConstantProvider built with 16; that
 * default applies where no value is provided above in the composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalHolder {
    public static final ProvidableCompositionLocal staticLocal = CompositionLocalKt.staticCompositionLocalOf(new ConstantProvider(16));
}
