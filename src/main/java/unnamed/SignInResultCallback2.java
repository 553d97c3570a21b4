/*
 * Delivers sign-in callbacks to one of three pending calls chosen by kind: kind 2 takes the status
 * from zbb, kind 1 the status from zbc, and kind 0 the account and status from zbd. A callback
 * that does not match the kind falls through to the zba base behavior. target must be of the class
 * its kind is cast to, or the cast throws.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback2 extends zba {
    public final int kind;
    public final SignInApiCallBase target;

    public SignInResultCallback2(SignInApiCallBase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void zbb(Status status) throws RemoteException {
        switch(this.kind) {
            case 2: {
                ((StatusApiCall)this.target).setResult(status);
                return;
            }
            default: {
                // Mismatched kinds defer to the base class rather than completing the target.
                super.zbb(status);
            }
        }
    }

    @Override
    public void zbc(Status status) throws RemoteException {
        switch(this.kind) {
            case 1: {
                ((ClientServicePendingResult)this.target).setResult(status);
                return;
            }
            default: {
                super.zbc(status);
            }
        }
    }

    @Override
    public void zbd(GoogleSignInAccount account, Status status) throws RemoteException {
        switch(this.kind) {
            case 0: {
                // A non-null account is first passed, with the call's sign-in options, to the zbn
                // instance for the call's context; the result is set afterward even when account
                // is null.
                if(account != null) {
                    zbn.zbc(((SignInApiCall)this.target).context).zbe(((SignInApiCall)this.target).signInOptions, account);
                }
                ((SignInApiCall)this.target).setResult(new GoogleSignInResult(account, status));
                return;
            }
            default: {
                super.zbd(account, status);
            }
        }
    }
}
