/*
 * Subclass of MykConnectionStatus that passes the change reason to the superclass constructor and
 * adds nothing else.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason;

public final class ConnectionStatusChangeEvent2 extends MykConnectionStatus
{
    public ConnectionStatusChangeEvent2(final MykConnectionStatusChangeReason statusChangeReason)
    {
        super(statusChangeReason);
    }
}
