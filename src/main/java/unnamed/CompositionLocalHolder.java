/*
 * Holds one static CompositionLocal whose default value comes from a LazyInitializer2 built with
 * code 22.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocalHolder {

    public static final ProvidableCompositionLocal localValue = CompositionLocalKt.staticCompositionLocalOf(new LazyInitializer2(22));
}
