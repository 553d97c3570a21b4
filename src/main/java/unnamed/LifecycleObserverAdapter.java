/*
 * Adapts one lifecycle observer to six different handlers. kind picks which static handler
 * receives the owner and event, and target is the object that handler is given.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Values 0 to 4 select specific handlers; any other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Cast on each event to the type the chosen kind expects, so a mismatched pair fails with
     * ClassCastException only when the first event arrives.
     */
    public final Object target;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.ᐪ((Function1) target, source, event);
                return;
            case 1:
                FragmentNavigator.ᔇ((FragmentNavigator) target, source, event);
                return;
            case 2:
                Lifecycle.難經本義((kotlinx.coroutines.flow.u1d65) target, source, event);
                return;
            case 3:
                NavControllerImpl.ᒽ((NavControllerImpl) target, source, event);
                return;
            case 4:
                SavedStateRegistryImpl.難經本義((SavedStateRegistryImpl) target, source, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.難經本義((AbstractComposeView) target, source, event);
                return;
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public LifecycleObserverAdapter(Object opaque, int variant) {
        this.kind = variant;
        this.target = opaque;
    }
}
