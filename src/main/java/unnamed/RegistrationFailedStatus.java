package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

/**
 * MykConnectionStatus subtype for an unregistered device; only passes the reason to its parent.
 */
public final class RegistrationFailedStatus extends MykConnectionStatus {

    public RegistrationFailedStatus(MykConnectionStatusChangeReason reason) {
        super(reason);
    }
}
