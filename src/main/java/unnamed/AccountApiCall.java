/*
 * Runs one account operation through a Google Play services client. The call is queued on a
 * GoogleApiClient, and when it executes it takes the connected client's service stub and passes it
 * the stored Account along with a callback adapter wrapped around this call. A failure before
 * execution produces a StatusResult carrying the failing Status.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class AccountApiCall extends BaseImplementation.ApiMethodImpl {
    public final Account account;

    public AccountApiCall(Api api, GoogleApiClient googleApiClient, Account account) {
        super(api, googleApiClient);
        this.account = account;
    }

    @Override
    public Result createFailedResult(Status status) {
        return new StatusResult(status, 1);
    }

    @Override
    public void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzam authClient = (zzam) anyClient;
        zze service = (zze) authClient.getService();
        // The adapter holds this call so that the service's reply can complete it; the 1 is passed
        // through to the adapter unchanged.
        AccountCallbackAdapter accountCallbackAdapter = new AccountCallbackAdapter(1, this);
        service.zze(accountCallbackAdapter, account);
    }
}
