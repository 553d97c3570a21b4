/*
 * Adapts a Guava AbstractExecutionThreadService (kind 0) or AbstractIdleService (any other kind)
 * to the AbstractService lifecycle, so start and stop requests on this wrapper reach the wrapped
 * service. Work runs on the wrapped service's executor, wrapped by
 * MoreExecutors.renamingDecorator, which renames the running thread from a supplier while each
 * task runs. The kind must match the actual service type, because every method casts by kind and a
 * mismatch fails with ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;
import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Service;

public final class GuavaServiceWrapper extends AbstractService {
    public final int kind;
    public final Service service;

    public GuavaServiceWrapper(Service service, int i) {
        this.kind = i;
        this.service = service;
    }

    @Override // com.google.common.util.concurrent.AbstractService
    public final void doStart() {
        switch (this.kind) {
            case 0:
                // For the execution-thread service, the thread name comes from a LazySupplier over
                // this wrapper, and a TaskDispatchRunnable does the start work.
                MoreExecutors.renamingDecorator(((AbstractExecutionThreadService) this.service).executor(), new LazySupplier(this, 0)).execute(new TaskDispatchRunnable(this, 0));
                return;
            default:
                AbstractIdleService abstractIdleService = (AbstractIdleService) this.service;
                // For the idle service, start submits ServiceStartStopTask with 0 on the renamed
                // executor; stop below submits the same task with 1.
                MoreExecutors.renamingDecorator(abstractIdleService.executor(), abstractIdleService.threadNameSupplier).execute(new ServiceStartStopTask(this, 0));
                return;
        }
    }

    @Override // com.google.common.util.concurrent.AbstractService
    public final void doStop() {
        switch (this.kind) {
            case 0:
                ((AbstractExecutionThreadService) this.service).triggerShutdown();
                return;
            default:
                AbstractIdleService abstractIdleService = (AbstractIdleService) this.service;
                MoreExecutors.renamingDecorator(abstractIdleService.executor(), abstractIdleService.threadNameSupplier).execute(new ServiceStartStopTask(this, 1));
                return;
        }
    }

    @Override // com.google.common.util.concurrent.AbstractService
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Both kinds describe themselves through the wrapped service's own toString.
                return ((AbstractExecutionThreadService) this.service).toString();
            default:
                return ((AbstractIdleService) this.service).toString();
        }
    }
}
