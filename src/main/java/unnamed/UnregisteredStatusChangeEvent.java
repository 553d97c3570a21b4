package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

/**
 * MykConnectionStatus subtype for an unregistered device; only passes the reason to its parent.
 */
public final class UnregisteredStatusChangeEvent extends MykConnectionStatus {

    public UnregisteredStatusChangeEvent(MykConnectionStatusChangeReason reason) {
        super(reason);
    }
}
