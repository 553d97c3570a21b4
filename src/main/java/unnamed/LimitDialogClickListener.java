/*
 * Dialog button handler that sends the user to either the sale screen or the license screen of the
 * given activity and logs an analytics event. kind picks the event and when it is logged; the
 * dialog and which arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider;

public final class LimitDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseMainActivity activity;
    public final LicenseInfo licenseInfo;

    public LimitDialogClickListener(BaseMainActivity activity, LicenseInfo info, int kind) {
        this.kind = kind;
        this.activity = activity;
        licenseInfo = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 logs its event only on the sale-screen path.
        switch (kind) {
            case 0: {
                final BaseMainActivity mainActivity = activity;
                final LicenseInfo licenseInfo = this.licenseInfo;

                String[] names = BaseMainActivity.permissionNames;

                // The sale screen opens only when the limit is reached and isXspWithoutKpcPurchase
                // is false. In any other case the license screen opens (onShowLicense).
                if (mainActivity.getLicenseManager().isFreeLimitReached() && !licenseInfo.isXspWithoutKpcPurchase()) {
                    CommonUtils3.logEvents(FirebaseAppEvents.Error_New_Entry_Free_Limits_Details);
                    // The static StateDefaults.defaultSaleScreenShow is set before showSaleScreen
                    // runs, so code that reads it during that call sees entries_restrictions.
                    StateDefaults.defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.entries_restrictions;
                    mainActivity.showSaleScreen(false, true);
                } else {
                    mainActivity.onShowLicense();
                }
                return;
            }
            // Handles every kind other than 0.
            default: {
                final BaseMainActivity mainActivity = activity;
                final LicenseInfo licenseInfo = this.licenseInfo;

                String[] names = BaseMainActivity.permissionNames;

                // Unlike kind 0, this event is logged on every click before the branch, so it is
                // recorded whether the sale or the license screen opens.
                CommonUtils3.logEvents(FirebaseAppEvents.Error_License_limits_Reached_Details);

                if (mainActivity.getLicenseManager().isFreeLimitReached() && !licenseInfo.isXspWithoutKpcPurchase()) {
                    StateDefaults.defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.entries_restrictions;
                    mainActivity.showSaleScreen(false, true);
                } else {
                    mainActivity.onShowLicense();
                }

                return;
            }
        }
    }
}
