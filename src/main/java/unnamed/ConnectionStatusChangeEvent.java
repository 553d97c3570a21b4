/*
 * Concrete connection-status type whose only data is the change reason, passed straight to the
 * superclass.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

public final class ConnectionStatusChangeEvent extends MykConnectionStatus {

    public ConnectionStatusChangeEvent(MykConnectionStatusChangeReason reason) {
        super(reason);
    }
}
