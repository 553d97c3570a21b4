package unnamed;

import com.dorrarex.passwordmanager.ucp.UcpClient;

import java.util.HashMap;

/**
 * Kind 0: the parameters of the first-run sale screen event: whether this run follows an app
 * update (setting general_is_app_updated, read once at start) and whether the device is
 * registered with the account service.
 */
public final class SalescreenParamsSupplier implements ItemClickHandler {
    public final UcpClient ucpClient;
    public final boolean isAppUpdated;
    public final int kind;

    public SalescreenParamsSupplier(UcpClient ucpClient, boolean isAppUpdated, int kind) {
        this.ucpClient = ucpClient;
        this.isAppUpdated = isAppUpdated;
        this.kind = kind;
    }

    @Override
    public Object get() {
        HashMap params = new HashMap();
        params.put("is_app_updated", String.valueOf(isAppUpdated));
        params.put("is_registered", String.valueOf(ucpClient.isRegistered()));
        return params;
    }
}
