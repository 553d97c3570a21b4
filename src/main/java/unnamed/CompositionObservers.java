/*
 * Static entry point for attaching a composition registration observer to a recomposer; neither
 * argument is stored or used, so callers get no handle they could later unregister with.
 */
package unnamed;

import androidx.compose.runtime.RecomposerInfo;
import androidx.compose.runtime.tooling.CompositionObserverHandle;
import androidx.compose.runtime.tooling.CompositionRegistrationObserver;

public abstract class CompositionObservers {
    /**
     * Always returns {@code null}; no observer is registered.
     */
    public static CompositionObserverHandle registerObserver(RecomposerInfo recomposer,
                                                             CompositionRegistrationObserver compositionObserver) {
        return null;
    }
}
