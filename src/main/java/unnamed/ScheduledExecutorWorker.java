/*
 * Scheduler backed by its own single-thread scheduled executor, optionally registered for purging.
 * Each task is wrapped as a ScheduledRunnable so it can be cancelled and tracked by an optional
 * parent container, and disposal shuts the executor down.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends BaseScheduler {
	public final ScheduledExecutorService executor;
	public volatile boolean disposed;
	
	public ScheduledExecutorWorker(ThreadFactory threadFactory) {
		ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
		if (SchedulerRegistry.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
			ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
			SchedulerRegistry.pools.put(poolExecutor, service);
		}
		this.executor = service;
	}
	
	@Override
	public final void dispose() {
		// The flag stops a repeated dispose from calling shutdownNow again; shutdownNow also
		// attempts to interrupt running tasks.
		if (!disposed) {
			disposed = true;
			executor.shutdownNow();
		}
	}
	
	@Override
	public final boolean isDisposed() {
		return disposed;
	}

	@Override
	public final Disposable scheduleDirect(Runnable run) {
	   // A zero delay takes the submit path in scheduleActual, so the null unit is never read.
	   return scheduleDirect(run, 0L, null);
	}
	
	@Override
	public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		if (disposed) {
			return EmptyDisposable.INSTANCE;
		}
		return scheduleActual(run, delay, unit, null);
	}
	
	public final ScheduledRunnable scheduleActual(Runnable run, long delay, TimeUnit unit, DisposableFilter parent) {
		boolean hasParent;
		Future<?> f;
		ScheduledRunnable sr = new ScheduledRunnable(run, parent);
		hasParent = parent != null;
		if (hasParent) {
			// When the parent refuses the task, it is returned unscheduled with no future set.
			if (!parent.add(sr)) {
				return sr;
			}
		}
		ScheduledExecutorService executor = this.executor;
		try {
			if (delay <= 0L) {
				f = executor.submit((Callable<Object>) sr);
			} else {
				f = executor.schedule((Callable<Object>) sr, delay, unit);
			}
			sr.setFuture(f);
		} catch (RejectedExecutionException ex) {
			if (hasParent) {
				parent.remove(sr);
			}
			CommonUtils3.reportError(ex);
		}
		return sr;
	}
}
