package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Refreshes an EntityListAdapter's RecordsObserver on message 100 (mode 0). Mode 1, a fingerprint
 * dialog's status and authentication over FingerprintDialog, which exists nowhere and which no file
 * builds, is dropped.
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

    @Override
    public final void handleMessage(Message message) {
        int currentMode = mode;
        switch (currentMode) {
            case 0:
                if (message.what == 100) {
                    EntityListAdapter adapter = (EntityListAdapter) reference.get();
                    if (adapter != null) {
                        RecordsObserver recordsObserver = adapter.listAdapter;
                        if (recordsObserver != null) {
                            recordsObserver.refresh();
                        }
                    }
                }
                super.handleMessage(message);
                return;
        }
    }
}
