package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.dagger.internal.Preconditions
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory

import kotlin.text.StringsKt

/**
 * One object serves several provider roles. The kind value set by the constructor decides what
 * create returns.
 */
class AppComponentProvider(val kind: Int) : ConnectivityProvider, DrawableProvider, ResourceLoader {
    /**
     * Null until a secondary constructor sets it. get, getAppLabel and buildComponent dereference
     * it with !!, so they throw NullPointerException on an instance built from kind alone.
     */
    var context: Context? = null

    constructor(context: Context?, kind: Int) : this(kind) {
        this.context = context
    }

    /**
     * The helper argument is not stored. It only fixes kind at 7.
     */
    constructor(context: Context, getJobRepeatIntervalUseCase: DispatchingHelper) : this(7) {
        this.context = context
    }

    constructor(context: Context) : this(0) {
        this.context = context
    }

    override fun get(): Any? {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. The nullable cast yields null
        // if the system returns no service.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }

    override fun loadDrawable(resources: Resources?, resourceId: Int, theme: Resources.Theme?): Any? {
        val context = context
        // The resources argument is ignored. The stored context is passed in both leading
        // positions.
        return TypeUtils.getDrawable(context, context, resourceId, theme)
    }

    fun getAppLabel(packageName: String): String? {
        // An empty name returns null without querying the package manager.
        if (packageName.length == 0) {
            return null
        }
        val packageManager = context!!.getPackageManager()
        val applicationInfo: ApplicationInfo? = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val applicationLabel = if (applicationInfo != null) {
            packageManager.getApplicationLabel(applicationInfo) as String
        } else {
            null
        }
        // With no label available, the result comes from StringsKt.ᵧ applied to the package name.
        return applicationLabel ?: StringsKt.ᵧ(packageName, packageName)
    }

    /**
     * The request is ignored. Kind 3 gives a ContextLoader backed by this object, and every other
     * kind gives a DefaultLoader.
     */
    override fun create(request: FetchRequest?): ItemValidator {
        when (kind) {
            3 -> {
                return ContextLoader(context, this)
            }
            else -> {
                return DefaultLoader(context, 0)
            }
        }
    }

    /**
     * Reports Drawable as the resource type, matching what loadDrawable and release handle.
     */
    override fun getResourceType(): Class<*> {
        return Drawable::class.java
    }

    fun buildComponent(): TransportRuntimeComponent {
        // Throws IllegalStateException when context was never set, before any wiring starts.
        Preconditions.checkBuilderRequirement(context, Context::class.java)
        val context = context!!
        val _context_of_TransportRuntimeComponent = context
        val transportRuntimeComponent = TransportRuntimeComponent()
        // DoubleCheck-wrapped providers build their value once per component and return it on
        // every later get. Plain factories build a new one each time.
        transportRuntimeComponent.contextProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
        // Each field is assigned before the later factories that read it. Moving a line below its
        // first use would hand those factories null.
        transportRuntimeComponent.creationContextFactory = InstanceFactory.create(_context_of_TransportRuntimeComponent)
        val creationContextFactory = CreationContextFactory_Factory.create(transportRuntimeComponent.creationContextFactory, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create())
        transportRuntimeComponent.clockProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(transportRuntimeComponent.creationContextFactory, creationContextFactory))
        transportRuntimeComponent.schemaManagerFactory = SchemaManager_Factory.create(transportRuntimeComponent.creationContextFactory, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create())
        transportRuntimeComponent.monotonicClockProvider = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(transportRuntimeComponent.creationContextFactory))
        transportRuntimeComponent.uptimeClockProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), transportRuntimeComponent.schemaManagerFactory, transportRuntimeComponent.monotonicClockProvider))
        val config = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create())
        val workScheduler = SchedulingModule_WorkSchedulerFactory.create(transportRuntimeComponent.creationContextFactory, transportRuntimeComponent.uptimeClockProvider, config, TimeModule_UptimeClockFactory.create())
        transportRuntimeComponent.workSchedulerFactory = workScheduler
        val contextProvider = transportRuntimeComponent.contextProvider
        val clockProvider = transportRuntimeComponent.clockProvider
        val uptimeClockProvider = transportRuntimeComponent.uptimeClockProvider
        // The same uptimeClockProvider fills two argument slots, so both receive one shared
        // instance.
        transportRuntimeComponent.defaultSchedulerFactory = DefaultScheduler_Factory.create(contextProvider, clockProvider, workScheduler, uptimeClockProvider, uptimeClockProvider)
        val creationContextFactory2 = transportRuntimeComponent.creationContextFactory
        transportRuntimeComponent.uploaderFactory = Uploader_Factory.create(creationContextFactory2, clockProvider, uptimeClockProvider, workScheduler, contextProvider, uptimeClockProvider, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), transportRuntimeComponent.uptimeClockProvider)
        transportRuntimeComponent.workInitializerFactory = WorkInitializer_Factory.create(contextProvider, uptimeClockProvider, workScheduler, uptimeClockProvider)
        transportRuntimeComponent.executorProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), transportRuntimeComponent.defaultSchedulerFactory, transportRuntimeComponent.uploaderFactory, transportRuntimeComponent.workInitializerFactory))
        return transportRuntimeComponent
    }

    /**
     * Only casts, so nothing is freed. A resource that is not a Drawable throws
     * ClassCastException.
     */
    override fun release(resource: Any?) {
        resource as Drawable?
    }
}
