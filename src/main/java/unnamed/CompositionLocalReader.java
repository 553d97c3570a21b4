/*
 * Static helper that reads a CompositionLocal's value from a persistent composition-local map by
 * delegating to CompositionLocalMapKt.read.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public abstract class CompositionLocalReader {

    public static Object readCompositionLocal(
            PersistentCompositionLocalMap map,
            CompositionLocal compositionLocal) {
        return CompositionLocalMapKt.read(map, compositionLocal);
    }

}
