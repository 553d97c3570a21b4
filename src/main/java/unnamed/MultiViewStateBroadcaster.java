/*
 * Moxy view state for SettingsView that turns each view call into a command object and fans it
 * out. Every method follows the same order: build the command, pass it to
 * viewCommands.beforeApply, forward the call to each attached view, then pass it to afterApply.
 */
package unnamed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;

/**
 * Broadcasts view commands to multiple views.
 */
public final class MultiViewStateBroadcaster extends MvpViewState implements SettingsView {

    /**
     * Sets progress state.
     */
    @Override
    public final void setProgressState(final boolean active, final boolean fade) {
        SetProgressStateCommand command = new SetProgressStateCommand(this, active, fade);
        // beforeApply runs even when no view is attached, so the command reaches the command queue
        // before any view sees it.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // This early return skips afterApply, so when no view is attached a command only ever
            // goes through beforeApply.
            return;
        } else {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                SettingsView view = (SettingsView) iterator.next();
                view.setProgressState(active, fade);
            }
        }
        viewCommands.afterApply(command);
    }

    /**
     * Hides content.
     */
    @Override
    public final void hideContent() {
        HideContentCommand command = new HideContentCommand(this);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        } else {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                SettingsView view = (SettingsView) iterator.next();
                view.hideContent();
            }
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shows empty state.
     */
    @Override
    public final void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(this);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        } else {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                SettingsView view = (SettingsView) iterator.next();
                view.showEmptyState();
            }
        }
        viewCommands.afterApply(command);
    }
}
