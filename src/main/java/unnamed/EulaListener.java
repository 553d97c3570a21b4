package unnamed;

import com.dorrarex.passwordmanager.platform.cdn.CdnInitializer;
import com.dorrarex.passwordmanager.shared.EulaChecker$Status;

/**
 * Waits for the EULA on behalf of CdnInitializer: once it is accepted, the initializer runs again
 * and takes its accepted path.
 */
public final class EulaListener implements EulaStatusListener {
    public final CdnInitializer initializer;

    public EulaListener(CdnInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onStatusChanged(EulaChecker$Status status) {
        if (status == EulaChecker$Status.Accepted) {
            initializer.initialize();
        }
    }
}
