/*
 * Serves three buttons of one OTP import dialog with a single click listener, where kind picks the
 * action. Kind 0 logs an analytics event and publishes a fragment result, kind 1 asks the hosting
 * activity to navigate, and any other value dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;

import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.otp.ui.OtpImportFromGoogleDialogFragment;
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.navigation.AppScreen;

import kotlin.Pair;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    public final OtpImportFromGoogleDialogFragment fragment;

    public DialogClickListener4(OtpImportFromGoogleDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OtpImportFromGoogleDialogFragment dialogFragment = this.fragment;
                // The event is logged first, whatever then happens to the fragment result.
                CommonUtils3.logEvents(FirebaseAppEvents.authenticator_import);
                ScanType result = ScanType.OtpMigration;
                // The same "scan_type" string serves as both the result key and the bundle key, so
                // a listener registered under that key finds the ScanType under the same name.
                FragmentKt.setFragmentResult(
                        dialogFragment,
                        "scan_type",
                        BundleKt.bundleOf(
                                new Pair("scan_type", result)
                        )
                );
                return;

            case 1:
                FragmentActivity hostActivity = this.fragment.getActivity();
                // If getActivity returns null or the host is not a NavigationHost, the click does
                // nothing. A NavigationHost that is not a MainActivity throws ClassCastException
                // at the cast that follows.
                NavigationHost navHost = hostActivity instanceof NavigationHost ? (NavigationHost) hostActivity : null;
                if (navHost != null) {
                    ((MainActivity) navHost).navigateToScreen(AppScreen.SaleScreen);
                }
                return;

            default:
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where a plain dismiss would throw.
                this.fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
