/*
 * Holds the providers and factories of a transport runtime component as public fields. They cover
 * context, creation context, clocks and executor, the schema manager, the default scheduler, the
 * uploader, the work initializer and the work scheduler. No code in this class sets or reads them.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

public final class TransportRuntimeComponent extends RuntimeComponent {

    /**
     * No constructor or initializer sets these fields, so each one is null until assigned.
     */
    public ListenerBase contextProvider;
    public Factory creationContextFactory;
    public ListenerBase clockProvider;
    public ListenerBase executorProvider;

    public SchemaManager_Factory schemaManagerFactory;
    public ListenerBase monotonicClockProvider;
    public ListenerBase uptimeClockProvider;

    public DefaultScheduler_Factory defaultSchedulerFactory;
    public Uploader_Factory uploaderFactory;
    public WorkInitializer_Factory workInitializerFactory;

    public SchedulingModule_WorkSchedulerFactory workSchedulerFactory;
}
