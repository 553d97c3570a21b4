/*
 * Click handler whose action type picks a fixed reaction. The reactions are opening the mail
 * client with a body built from UcpClient's account id, showing an error dialog, doing nothing, or
 * opening the mail client with a default body.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpView;
import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class ViewClickAction2 implements View.OnClickListener {

    /**
     * The click action type identifier.
     */
    public final int actionType;

    public ViewClickAction2(final int actionType) {
        this.actionType = actionType;
    }

    private final void ignoreClick(final View view) {}

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                int i = CheckUcpView.DEFAULT_STYLE;
                // The service locator must hold an AppComponent, or this cast throws on click.
                RemoteConfigValue.openMailClient(view.getContext(), FileSizeFormatter.buildEmailBody(view.getContext(),
                        ((UcpClient) ((AppComponent) DependencyProvider.main()).ucpClientProvider.get()).getAccountIdIfRegistered()));
                break;
            case 1:
                HttpUtilKt.showErrorDialog(view.getContext());
                break;
            // Types 1 and 2 behave the same, and type 3 ignores the click.
            case 2:
                HttpUtilKt.showErrorDialog(view.getContext());
                break;
            case 3:
                break;
            default:
                // Every type other than 0 to 3 lands here and, unlike type 0, needs no service
                // locator.
                RemoteConfigValue.openMailClient(view.getContext(), FileSizeFormatter.getDefaultEmailBody(view.getContext()));
                break;
        }
    }
}
