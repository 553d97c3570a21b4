/*
 * Sealed base for six connection status types, each carrying a MykConnectionStatusChangeReason.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

public abstract sealed class MykConnectionStatus permits ConnectionStatusChangeReasonEvent, ConnectionStatusChangeEvent2, ConnectionStatusChangeEvent,
        RegistrationCompletedStatus, RegistrationFailedStatus, ConnectionStatusChange {
    public final MykConnectionStatusChangeReason reason;

    public MykConnectionStatus(MykConnectionStatusChangeReason reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        // Final, so every subtype prints its runtime class name and then its reason, for example
        // MykConnectionStatus(unnamed.RegistrationFailedStatus, followed by the reason's text.
        return "MykConnectionStatus(" + this.getClass().getName() + ", " + this.reason + ")";
    }
}
