package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity;
import com.dorrarex.passwordmanager.gui.settings.BaseDefaultActionHandler;
import com.dorrarex.passwordmanager.gui.settings.BaseDefaultActionHandler$Action;

/**
 * The no-subscription screen's buttons: kind 0 (no internet) loads the prices again, kind 1 (another
 * account) asks to remove the subscription (dialog 50001, DIALOG_LOGOUT_REQUEST), kind 2 (the
 * congratulations' OK) closes the screen, kind 3 opens the app's page for other devices.
 */
public final class NoSubscriptionActivityClickListener implements View.OnClickListener {
    private final NoSubscriptionActivity activity;
    private final int kind;

    public NoSubscriptionActivityClickListener(NoSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.subscriptionManager.loadPrices(true);
                break;
            case 1:
                activity.showAppDialog(50001);
                break;
            case 2:
                activity.finish();
                break;
            default:
                BaseDefaultActionHandler.INSTANCE.performAction(activity, BaseDefaultActionHandler$Action.ACTION_SHOW_FOR_OTHER_DEVICES);
                break;
        }
    }
}
