package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Each constructor gives one of two roles. Mode 0 refreshes an EntityListAdapter's RecordsObserver
 * on message 100; mode 1 drives a FingerprintDialog's status and authentication.
 */
public final class FingerprintDialogHandler extends Handler {

    public final int mode;
    public WeakReference reference;

    public FingerprintDialogHandler(EntityListAdapter entityListAdapter) {
        this.mode = 0;
        // The weak reference lets queued messages outlive the adapter, so get() may return null
        // and is checked.
        this.reference = new WeakReference<>(entityListAdapter);
    }

    /**
     * reference is not set here; it must be assigned before messages arrive, or reference.get()
     * throws NullPointerException.
     */
    public FingerprintDialogHandler() {
        this.mode = 1;
    }

    @Override
    public final void handleMessage(Message message) {
        int currentMode = mode;
        switch (currentMode) {
            case 0:
                if (message.what == 100) {
                    EntityListAdapter Companion = (EntityListAdapter) reference.get();
                    if (Companion != null) {
                        RecordsObserver mEntityListAdapterCompanionArgument = Companion.resources;
                        if (mEntityListAdapterCompanionArgument != null) {
                            mEntityListAdapterCompanionArgument.refresh();
                        }
                    }
                }
                super.handleMessage(message);
                return;
            default:
                super.handleMessage(message);
                FingerprintDialog dialog = (FingerprintDialog) reference.get();
                // Messages that arrive after the dialog has closed or been collected are dropped.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                switch (message.what) {
                    // Shows the waiting status in its colour and text.
                    case 0:
                        dialog.statusText.setTextColor(dialog.statusText.getResources().getColor(2131100682, null));
                        dialog.statusText.setText(2132019308);
                        return;
                    // Error state: arg1 carries the string resource id to show.
                    case 1:
                        dialog.statusIcon.setImageResource(2131231582);
                        dialog.statusText.setTextColor(dialog.statusText.getResources().getColor(2131100681, null));
                        dialog.statusText.setText(message.arg1);
                        return;
                    case 2:
                        if (dialog.isShowing()) {
                            dialog.listener.onSuccess();
                            return;
                        }
                        return;
                    // Starts authentication. Missing hardware or missing enrolled fingerprints are
                    // posted back as message 1 with the matching string id. Otherwise the status
                    // is set and scanning runs on a new thread.
                    case 3:
                        Handler handler = dialog.handler;
                        FingerprintManager fingerprintManager = (FingerprintManager) dialog.getContext().getSystemService(FingerprintManager.class);

                        if (fingerprintManager.isHardwareDetected()) {
                            if (fingerprintManager.hasEnrolledFingerprints()) {
                                handler.obtainMessage(0).sendToTarget();
                                new Thread(new MultiTaskRunnable(9, dialog, fingerprintManager)).start();
                                return;
                            } else {
                                handler.obtainMessage(1, (int) R.string.settings_other_security_authentication_enroll_error_desc, 0).sendToTarget();
                                return;
                            }
                        }
                        handler.obtainMessage(1, R.string.settings_other_security_authentication_hardware_error_desc, 0).sendToTarget();
                        return;
                    default:
                        return;
                }
        }
    }
}
