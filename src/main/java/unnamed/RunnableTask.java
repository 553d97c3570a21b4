/*
 * Action whose run does no observable work for any kind. Kind 0 reads Database.transactionLock,
 * which initializes Database if that class has not been initialized yet. The other kinds return at
 * once or only read UcpClient.RESULT_OK.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import java.util.concurrent.locks.ReentrantLock;

public final class RunnableTask implements IntentSenderAction, io.reactivex.functions.Action {
    public final int kind;

    public RunnableTask(int i) {
        this.kind = i;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReentrantLock reentrantLock = Database.transactionLock;
                return;
            case 1:
                return;
            default:
                int i = UcpClient.RESULT_OK;
                return;
        }
    }
}
