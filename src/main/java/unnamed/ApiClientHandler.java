/*
 * Dispatches messages handled on the given looper to the client: message id 1 runs zabe.zaj on it,
 * id 2 runs zabe.zai, and any other id is only logged as a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.internal.base.zau;

public final class ApiClientHandler extends zau {
    public final zabe client;

    public ApiClientHandler(zabe client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
            case 1: {
                zabe.zaj(this.client);
                return;
            }
            case 2: {
                zabe.zai(this.client);
                return;
            }
            default: {
                // Unknown ids are dropped after the warning; nothing is thrown or retried.
                Log.w("GoogleApiClientImpl", "Unknown message id: " + message.what);
            }
        }
    }
}
