/*
 * A two-stage Rx subscriber for a license dialog. Kind 0 watches connection status. Once the
 * status is Connected, it shows a progress dialog over the wizard's activity and subscribes a kind
 * 1 instance to license updates. Kind 1 closes the wizard as soon as a premium license arrives.
 * The new subscription is added to the dialog's disposable container.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class UcpConnectionConsumer implements Consumer<Object> {
    public final int kind;
    public final LicenseInfoDialogFragment presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UcpConnectionStatus it = (UcpConnectionStatus) obj;
                LicenseInfoDialogFragment licenseInfoDialogFragment = this.presenter;
                // Other statuses are ignored, and each Connected emission adds another license
                // subscription.
                if (it == UcpConnectionStatus.Connected) {
                    Fragment fragment = licenseInfoDialogFragment.findWizardFragment();
                    // The progress dialog is shown only when the wizard fragment exists and has an
                    // activity; the license subscription is made either way.
                    if (fragment != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ProgressDialogFragment.show(activity, "", activity.getString(2132019308));
                        }
                    }
                    // Errors on the license stream go to Rx's missing-error handler, and
                    // completion does nothing.
                    licenseInfoDialogFragment.disposable.add(licenseInfoDialogFragment.licenseManager.licenseInfoSubject.subscribe(new UcpConnectionConsumer(licenseInfoDialogFragment, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
                    return;
                }
                return;
            default:
                LicenseInfo it2 = (LicenseInfo) obj;
                LicenseInfoDialogFragment licenseInfoDialogFragment2 = this.presenter;
                // Non-premium licenses are ignored, leaving the wizard open for the next emission.
                if (it2.isPremium()) {
                    licenseInfoDialogFragment2.closeWizard();
                    return;
                }
                return;
        }
    }

    public UcpConnectionConsumer(LicenseInfoDialogFragment licenseInfoDialogFragment, int i) {
        this.kind = i;
        this.presenter = licenseInfoDialogFragment;
    }
}
