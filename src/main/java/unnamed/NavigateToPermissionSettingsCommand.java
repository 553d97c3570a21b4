/*
 * A Moxy view command tagged "navigateToPermissionSettings" that tells a FlashlightView to open
 * permission settings. OneExecutionStateStrategy makes Moxy apply it once rather than replay it to
 * views attached later.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigateToPermissionSettingsCommand extends ViewCommand<FlashlightView> {
    public NavigateToPermissionSettingsCommand(FlashlightPresenter flashlightPresenter) {
        super("navigateToPermissionSettings", OneExecutionStateStrategy.class);
        this.presenter = flashlightPresenter;
    }

    final FlashlightPresenter presenter;

    @Override
    public void apply(FlashlightView view) {
        view.navigateToPermissionSettings();
    }
}
