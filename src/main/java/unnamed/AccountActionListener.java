/*
 * Handles a tap on an account row of the password check screen, with actionType choosing the
 * action: 0 opens the account's site in a browser, and any other value opens the main screen to
 * edit that account. Both actions do nothing unless the fragment is at least STARTED, and both log
 * an analytics event with the row before doing anything else. When activity is null, the event is
 * still logged but nothing is opened.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.domain.data.dao.AccountType;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.security.CheckSecurityActivity;
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class AccountActionListener implements View.OnClickListener {
    public final LoginAccountCategories accountItem;
    public final CheckSecurityActivity activity;
    public final LoginDetailsFragment fragment;
    /**
     * Picks the branch in onClick: 0 means open the site, and every other value means edit the
     * account.
     */
    public final int actionType;

    public AccountActionListener(LoginDetailsFragment fragment, LoginAccountCategories accountItem, CheckSecurityActivity activity, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.accountItem = accountItem;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(actionType) {
            case 0:
                // Taps that arrive after the fragment has dropped below STARTED, such as while it
                // is stopping, are ignored completely.
                if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    AnalyticsEvents.logPassCheckEvent(FirebaseAppEvents.passcheck_change_on_site_tap, accountItem);
                    if (activity != null) {
                        // The site action requires a web account entity, because any other entity
                        // type fails this cast.
                        WebAccountEntity entity = (WebAccountEntity) accountItem.getAccountEntity();
                        try {
                            Intent intent = BrowserUtils.INSTANCE.openInBrowser(activity, AppUtils2.ensureScheme(entity.getUrl()));
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            String model = AppUtils2.deviceModel;
                        }
                    }
                }
                return;
            default:
                if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    AnalyticsEvents.logPassCheckEvent(FirebaseAppEvents.passcheck_change_tap, accountItem);

                    AccountType accountType;
                    AccountEntity accountEntity = accountItem.getAccountEntity();
                    // IWebAccount is checked first, so an entity that implements both interfaces
                    // is sent as Web, and an entity that implements neither is sent as Simple.
                    if (accountEntity instanceof IWebAccount) {
                        accountType = AccountType.Web;
                    } else if (accountEntity instanceof IAppAccount) {
                        accountType = AccountType.App;
                    } else {
                        accountType = AccountType.Simple;
                    }

                    if (activity != null) {
                        Guid accountId = accountItem.getLoginEntity().getAccountGuid();
                        Intent intent = new Intent(activity, MainActivity.class);
                        // The receiving screen gets the account by its guid and type under these
                        // two extra keys.
                        intent.putExtra("edit_account", accountId);
                        intent.putExtra("edit_account_type", accountType);
                        activity.startActivity(intent);
                        // Finishing the check activity removes it from the back stack once the
                        // edit screen has been started.
                        activity.finish();
                    }
                }
        }
    }

}
