/*
 * Moves a floating action button to a new horizontal slot of a bottom app bar while it is hidden,
 * then shows it again with a follow-up listener built from this one.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int fabAlignmentMode;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.fabAlignmentMode = i;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener
    public final void onHidden(FloatingActionButton floatingActionButton) {
        // The offset is applied only after hiding finishes, so the button jumps to the slot for
        // the stored alignment mode while out of sight.
        floatingActionButton.setTranslationX(this.bottomAppBar.getFabTranslationX(this.fabAlignmentMode));
        floatingActionButton.show(new FabVisibilityListener(this));
    }
}
