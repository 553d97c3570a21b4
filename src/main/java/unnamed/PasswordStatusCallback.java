/*
 * Passes a password status to the handler's executor, wrapped in a MultiTaskRunnable whose first
 * argument is 10. Kind 0 forwards the received UcpPasswordStatus. Any other kind treats the input
 * as a Throwable, drops it and sends UNKNOWN instead.
 */
package unnamed;

import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class PasswordStatusCallback implements ResultConsumer {
    public final int kind;
    public final PasswordStatusHandler handler;

    public PasswordStatusCallback(PasswordStatusHandler passwordStatusHandler, int kind) {
        this.kind = kind;
        this.handler = passwordStatusHandler;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UcpClient.UcpPasswordStatus status = (UcpClient.UcpPasswordStatus) obj;
                this.handler.executor.execute(new MultiTaskRunnable(10, this.handler, status));
                return;
            default:
                // This cast raises ClassCastException if anything other than a Throwable reaches
                // this branch.
                Throwable throwable = (Throwable) obj;
                UcpClient.UcpPasswordStatus unknownStatus = UcpClient.UcpPasswordStatus.UNKNOWN;
                this.handler.executor.execute(new MultiTaskRunnable(10, this.handler, unknownStatus));
                return;
        }
    }
}
