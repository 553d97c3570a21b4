/*
 * Handles clicks on the freemium license control in one of two ways, chosen by the action code
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.ConnectCloudActivity;
import com.dorrarex.passwordmanager.gui.controls.licensing.LicenseInfoControlFreemium;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class LicenseInfoClickListener implements View.OnClickListener {
    public final LicenseInfoControlFreemium mControl;
    public final int mAction;

    public LicenseInfoClickListener(LicenseInfoControlFreemium licenseInfoControlFreemium, int i) {
        this.mAction = i;
        this.mControl = licenseInfoControlFreemium;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mAction) {
            case 0:
                int i = LicenseInfoControlFreemium.DEFAULT_VALUE;
                // Action 0 logs the license sign-in analytics event, then opens the cloud-connect
                // screen from the control's context.
                CommonUtils3.logEvents(FirebaseAppEvents.license_sign_in);
                this.mControl.getContext().startActivity(ConnectCloudActivity.createIntent(this.mControl.getContext()));
                return;
            default:
                int i2 = LicenseInfoControlFreemium.DEFAULT_VALUE;
                // Any other action copies to the clipboard a string resource formatted with the
                // app's version name.
                ClipboardUtils.copyToClipboard(this.mControl.getContext(), this.mControl.getContext().getString(2132018964, AppUtils2.getVersionName(this.mControl.getContext())));
                return;
        }
    }
}
