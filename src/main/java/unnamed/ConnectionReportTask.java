/*
 * On delivery, reports a service-binding outcome to BaseGmsClient progress callbacks.
 * deliverResult builds a ConnectionResult with code 16 and no resolution intent and hands it to
 * onReportServiceBinding, while the zabf holder goes to the StatusCallbackHolder superclass.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionReportTask extends StatusCallbackHolder {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;

    public ConnectionReportTask(zabf holder, BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        super(holder);
        this.callbacks = callbacks;
    }

    @Override
    public void deliverResult() {
        ConnectionResult result = new ConnectionResult(16, null);
        callbacks.onReportServiceBinding(result);
    }
}
