/*
 * Serves three callback roles, depending on which constructor filled its slots. execute passes
 * owner, payload, extra and outPid to Uploader.יִ. handle passes them as two strings, outPid and a
 * StaticSessionData, together with the provider, to CrashlyticsNativeComponentDeferredProxy.難經本義.
 * schedule treats owner as an ExecutorHolder2 and schedules a wrapped task on its delegate, with
 * outPid as the delay and extra as the TimeUnit. Each method casts the slots, so calling one that
 * does not match how the object was built fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredTask implements
        Deferred.DeferredHandler,
        TaskScheduler,
        SynchronizationGuard.CriticalSection {
    // The types held in these slots depend on the constructor and kind used.
    public final Object owner;
    public final Object payload;

    public final Object extra;

    /**
     * Read only by schedule, where 1 selects the Runnable path and any other value selects the
     * Callable path; the Uploader constructor fixes it at 3.
     */
    public final int kind;

    /**
     * Passed as the long argument by execute and handle, and used as the delay amount by schedule.
     */
    public final long outPid;

    public DeferredTask(
            Object installationId,
            Object sessionId,
            long timestamp,
            Object staticSessionData,
            int i) {
        owner = installationId;
        payload = sessionId;
        outPid = timestamp;
        extra = staticSessionData;
        kind = i;
    }

    public DeferredTask(Uploader eventId2, Iterable<?> events, TransportContext backendName, long pid) {
        this.owner = eventId2;
        this.payload = events;
        this.extra = backendName;
        this.outPid = pid;
        this.kind = 3;
    }

    @Override
    public Object execute() {
        return Uploader.יִ((Uploader) owner, (Iterable) payload,
                (TransportContext) this.extra, this.outPid);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.難經本義(
                (String) owner,
                (String) payload,
                this.outPid,
                (StaticSessionData) extra,
                provider);
    }

    @Override
    public ScheduledFuture<?> schedule(LifecycleCallback2 lifecycle) {
        switch (kind) {
            case 1:
                final ExecutorHolder2 executorHolder = (ExecutorHolder2) owner;
                // The Runnable is wrapped in an ExecutorTask with the lifecycle, then run on the
                // holder's delegate after outPid units of the TimeUnit held in extra.
                return executorHolder.delegate.schedule(
                        new ExecutorTask(executorHolder, (Runnable) payload, lifecycle, 1),
                        this.outPid,
                        (TimeUnit) extra);
            default:
                // Every kind other than 1, including 3, takes this branch and expects payload to
                // be a Callable.
                final ExecutorHolder2 delegate = (ExecutorHolder2) owner;
                return delegate.delegate.schedule(
                        new MultiTaskCallable(delegate, 5, (Callable<?>) payload, lifecycle),
                        this.outPid,
                        (TimeUnit) extra);
        }
    }
}
