/*
 * Listens for the floating action button being shown and then signals the end of an animation to
 * the owning listener's behavior. Hiding is left to the base class, which does nothing in the
 * shown code.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBarFabListener owner;

    public FabVisibilityListener(BottomAppBarFabListener bottomAppBarFabListener) {
        this.owner = bottomAppBarFabListener;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener
    public final void onShown(FloatingActionButton floatingActionButton) {
        BottomAppBarFabListener bottomAppBarFabListener = this.owner;
        bottomAppBarFabListener.behavior.dispatchAnimationEnd();
    }
}
