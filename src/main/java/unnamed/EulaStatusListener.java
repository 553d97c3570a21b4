package unnamed;

import com.dorrarex.passwordmanager.shared.EulaChecker$Status;

/**
 * Receives an EulaChecker$Status through its single callback.
 */
public interface EulaStatusListener {
    void onStatusChanged(EulaChecker$Status status);
}
