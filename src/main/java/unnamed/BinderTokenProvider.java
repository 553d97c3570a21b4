package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

/**
 * Implementations run against a bound service binder, and their checked exceptions reach the
 * caller.
 */
public interface BinderTokenProvider {
    /**
     * Fetches a result through the given service binder.
     */
    Object fetchToken(IBinder authTokenServiceBinder) throws RemoteException, GoogleAuthException, IOException;
}
