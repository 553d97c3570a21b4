/*
 * Runnable that carries a finished response (status code, error, body and headers) and, when run,
 * passes it to the owner's callback together with a value the owner holds.
 */
package unnamed;

import java.util.Map;

public final class DeliverResultTask implements Runnable {

    public final Exception error;

    public final Map headers;

    public final com.google.android.gms.measurement.internal.u14bd owner;

    public final byte[] body;

    public final int statusCode;


    public DeliverResultTask(com.google.android.gms.measurement.internal.u14bd task, int i, Exception exc, byte[] bArr, Map map) {
        this.owner = task;
        this.statusCode = i;
        this.error = exc;
        this.body = bArr;
        this.headers = map;
    }


    public final void run() {
        com.google.android.gms.measurement.internal.u14bd task = this.owner;
        ((ResponseCallback) task.ᔈ).onResponse(task.ᒽ, this.statusCode, this.error, this.body, this.headers);
    }
}
