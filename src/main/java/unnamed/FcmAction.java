/*
 * Exposes an action's numeric id, its FcmActionType and an untyped payload that callers cast
 * according to the type.
 */
package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActionType;

public interface FcmAction {
    int getId();

    FcmActionType getType();

    Object getPayload();
}
