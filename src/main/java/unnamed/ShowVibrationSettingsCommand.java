/*
 * Moxy view command tagged showVibrationSettings. AddToEndSingleStrategy keeps only its latest
 * instance at the end of the queue, and applying the command calls showVibrationSettings on the
 * view.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ShowVibrationSettingsCommand extends ViewCommand<SettingsView> {
    final MultiViewStateBroadcaster viewState;

    public ShowVibrationSettingsCommand(MultiViewStateBroadcaster viewState) {
        super("showVibrationSettings", AddToEndSingleStrategy.class);
        this.viewState = viewState;
    }

    @Override
    public void apply(SettingsView settingsView) {
        settingsView.showVibrationSettings();
    }
}
