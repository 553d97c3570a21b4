/*
 * Moxy view command that calls showFlashlightButton on the view; AddToEndSingleStrategy keeps only
 * the latest command with this tag in the view state for replay.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ShowFlashlightButtonCommand extends ViewCommand<FlashlightView> {

    final FlashlightPresenter presenter;

    public ShowFlashlightButtonCommand(FlashlightPresenter presenter) {
        super("showFlashlightButton", AddToEndSingleStrategy.class);
        this.presenter = presenter;
    }

    @Override
    public void apply(FlashlightView viewObject) {
        viewObject.showFlashlightButton();
    }
}
