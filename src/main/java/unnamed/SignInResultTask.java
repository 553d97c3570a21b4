/*
 * Deferred callback that delivers one of two connection outcomes when deliverResult runs; the
 * constructor used fixes kind. Kind 1 carries a zaaw state and a zak response and passes both to
 * zaaw.zar. Kind 0 carries a ConnectionHandler and a ConnectionResult and passes the handler's
 * connectingState with that result to zaaw.zas.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultTask extends StatusCallbackHolder {

    public final int kind;
    public final Object payload;
    public final Object source;

    public SignInResultTask(zaaw owner, zaaw state, zak response) {
        super(owner);
        this.kind = 0x1;
        this.payload = state;
        this.source = response;
    }

    @Override
    public final void deliverResult() {
        // The untyped fields are cast back according to kind, so each branch relies on the
        // matching constructor having filled payload and source.
        switch (kind) {
            case 0:
                zaaw.zas(((ConnectionHandler) source).connectingState, (ConnectionResult)payload);
                break;

            default:
                zaaw.zar((zaaw)(payload), (zak)(source));
        }
    }

    public SignInResultTask(ConnectionHandler handler, zabf client, ConnectionResult connectionResult) {
        super(client);
        this.kind = 0;
        this.source = handler;
        this.payload = connectionResult;
    }
}
