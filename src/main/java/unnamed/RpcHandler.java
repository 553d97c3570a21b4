/*
 * Handler bound to the given Looper that passes each message it receives, along with its Rpc
 * instance, to Rpc.zzc, so the messages are handled on that looper's thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.cloudmessaging.zzf;

public final class RpcHandler extends zzf {
    public final Rpc rpc;

    public RpcHandler(Rpc rpc, Looper looper) {
        super(looper);
        this.rpc = rpc;
    }

    @Override
    public final void handleMessage(Message message) {
        Rpc.zzc(this.rpc, message);
    }
}
