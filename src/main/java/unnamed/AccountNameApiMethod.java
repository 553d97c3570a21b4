/*
 * Runs one account call through a Google Play services client. The constructor stores the account
 * name, doExecute sends it with a BlockstoreCallback bound to this method, and createFailedResult
 * supplies an AccountApiResult with no payload.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class AccountNameApiMethod extends BaseImplementation.ApiMethodImpl {
    public final String accountName;

    public AccountNameApiMethod(Api api, GoogleApiClient client, String s) {
        super(api, client);
        this.accountName = s;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new AccountApiResult(status, null);
    }

    /**
     * Casts the client to zzam and its service to zze; any other client type throws
     * ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zze) ((zzam) anyClient).getService()).zzd(new BlockstoreCallback(0, this), this.accountName);
    }
}
