/*
 * Runs work in one of two modes, chosen by the constructor and stored in kind. Kind 0 passes the
 * binder through calls on the connection's owner and stores the resulting IInterface on that
 * owner. It then runs the runnables in a list taken from the owner and clears that list. Kind 1
 * sets a result, computed from the context, on the integrity manager's task source field.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.ae;
import com.google.android.play.integrity.internal.ai;
import com.google.android.play.integrity.internal.t;

import java.util.List;

public final class ServiceConnectedTask extends t {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the other constructor, this one hands the task source to the superclass.
     */
    public ServiceConnectedTask(com.google.android.play.core.integrity.u1421 integrityManager, TaskCompletionSource taskCompletionSource, Context context) {
        super(taskCompletionSource);

        this.kind = 1;
        this.target = integrityManager;
        this.argument = context;
    }

    /**
     * Uses the superclass's no-argument constructor, so no task source is passed.
     */
    public ServiceConnectedTask(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        super();

        this.kind = 0;
        this.target = serviceConnectionImpl;
        this.argument = iBinder;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                ServiceConnectionImpl serviceConnectionImpl = (ServiceConnectionImpl) target;
                IInterface asInterface = (IInterface) ae.g((ae) serviceConnectionImpl.owner).a((IBinder) argument);
                ae.n((ae) serviceConnectionImpl.owner, asInterface);
                ae.r((ae) serviceConnectionImpl.owner);
                ae.m((ae) serviceConnectionImpl.owner, false);
                // The queued runnables run in list order on the current thread, after the
                // interface is stored. The list is cleared only once every runnable has run.
                for (Runnable runnable : (List<Runnable>) ae.i((ae) serviceConnectionImpl.owner)) {
                    runnable.run();
                }
                ae.i((ae) serviceConnectionImpl.owner).clear();
                break;
            // Every kind except 0 takes this branch. trySetResult does nothing if the source
            // already holds a result.
            default:
                ((com.google.android.play.core.integrity.u1421) target).יּ.trySetResult(ai.a((Context) argument));
                break;
        }
    }
}
