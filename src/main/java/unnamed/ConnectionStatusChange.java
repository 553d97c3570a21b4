/*
 * A MykConnectionStatus made from a MykConnectionStatusChangeReason handed straight to the
 * superclass; it adds nothing else.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

public final class ConnectionStatusChange extends MykConnectionStatus {
    public ConnectionStatusChange(MykConnectionStatusChangeReason statusChangeReason) {
        super(statusChangeReason);
    }
}
