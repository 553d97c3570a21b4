/*
 * Click handler for the scanner screen that forwards to the presenter's view state: type 0
 * requests the permission, and any other type opens the app settings.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainFragment;

public final class ScannerClickListener implements View.OnClickListener {

    /**
     * The click listener type identifier.
     */
    public final int actionType;
    public final ScannerMainFragment fragment;

    public ScannerClickListener(final ScannerMainFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                ((PermissionView) fragment.getPresenter().getViewState()).requestPermission();
                break;
            default:
                ((PermissionView) fragment.getPresenter().getViewState()).openAppSettings();
                break;
        }
    }
}
