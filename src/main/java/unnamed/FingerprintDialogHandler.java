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
            // Mode 1 (a FingerprintDialog's status and scanning) is dropped: its dialog type exists
            // nowhere and no file builds this handler in that mode.
            default:
                super.handleMessage(message);
        }
    }
}
