/*
 * Deferred view command that shows an error dialog on a DowngradeView using a stored message and
 * description.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public final class PutStringsAction extends ViewCommand<DowngradeView> {

    public final String descr;
    public final String message;

    public PutStringsAction(String message, String descr) {
        // SkipStrategy keeps the command out of the view state, so views attached later do not
        // replay it.
        super("showErrorDialog", SkipStrategy.class);
        this.message = message;
        this.descr = descr;
    }

    /**
     * Shows the error dialog on the given screen.
     */
    @Override
    public final void apply(DowngradeView view) {
        view.showErrorDialog(message, descr);
    }
}
