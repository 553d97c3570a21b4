package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

/**
 * MykConnectionStatus subtype for a connected account; only passes the reason to its parent.
 */
public final class RegistrationCompletedStatus extends MykConnectionStatus {

    public RegistrationCompletedStatus(MykConnectionStatusChangeReason reason) {
        super(reason);
    }
}
