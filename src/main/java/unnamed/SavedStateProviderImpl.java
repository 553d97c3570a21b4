/*
 * Single SavedStateProvider whose kind picks which static helper turns target into a Bundle.
 * target is cast according to kind, so it must have the type that kind expects or saveState throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderImpl implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProviderImpl(Object obj, int i4) {
        this.kind = i4;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        // Expected target types: 0 a ComponentActivity, 1 a SaveableStateRegistry, 2 a
        // FragmentActivity, 3 a FragmentManager, 4 a NavHostController, 5 a NavHostFragment, and
        // any other kind a SavedStateHandleImpl.
        switch (this.kind) {
            case 0:
                return ComponentActivity.ˢ((ComponentActivity) this.target);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.難經本義((SaveableStateRegistry) this.target);
            case 2:
                return FragmentActivity.৲((FragmentActivity) this.target);
            case 3:
                return FragmentManager.יִ((FragmentManager) this.target);
            case 4:
                return NavHostFragment.ᕑ((NavHostController) this.target);
            case 5:
                return NavHostFragment.ᕁ((NavHostFragment) this.target);
            default:
                return SavedStateHandleImpl.難經本義((SavedStateHandleImpl) this.target);
        }
    }
}
