/*
 * Bridges a callback from the auth account service into a pending API call. The int type picks
 * which callback this instance answers, and the stored apiMethod is cast to the matching call and
 * given its result. Type 0 answers zzb with an account, and type 1 answers zzc with a flag. Any
 * other pairing throws UnsupportedOperationException.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.zza;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzal;

public final class AccountCallbackAdapter extends zza {
    public final int type;
    public final BaseImplementation.ApiMethodImpl apiMethod;

    public AccountCallbackAdapter(int type, BaseImplementation.ApiMethodImpl apiMethod) {
        super();
        this.type = type;
        this.apiMethod = apiMethod;
    }

    @Override
    public void zzb(Account account) {
        switch (this.type) {
            case 0:
                AccountNameApiMethod method = (AccountNameApiMethod) this.apiMethod;
                // A null account yields the status from zzal.zza() instead of RESULT_SUCCESS, and
                // the account is passed along even when it is null.
                AccountResult result = new AccountResult(account != null ? Status.RESULT_SUCCESS : zzal.zza(), account);
                method.setResult(result);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void zzc(boolean enabled) {
        switch (this.type) {
            case 1:
                AccountApiCall call = (AccountApiCall) this.apiMethod;
                StatusResult result = new StatusResult(enabled ? Status.RESULT_SUCCESS : zzal.zza(), 1);
                call.setResult(result);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
