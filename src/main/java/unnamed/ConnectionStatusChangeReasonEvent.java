/*
 * Wraps a connection status change reason as a MykConnectionStatus by passing it straight to the
 * superclass.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

public final class ConnectionStatusChangeReasonEvent extends MykConnectionStatus {
    public ConnectionStatusChangeReasonEvent(MykConnectionStatusChangeReason reason) {
        super(reason);
    }
}
