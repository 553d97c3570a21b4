package unnamed

import android.app.PendingIntent
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.zzl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.api.internal.u96e3u7d93u672cu7fa9
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth.zze
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Splitter
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.permissions.base.PermissionResultSupplier
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import com.dorrarex.remote.security_service.RemoteService

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.single.ufb39

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import ru.rustore.sdk.metrics.MetricsException
import ru.rustore.sdk.metrics.internal.F
import ru.rustore.sdk.metrics.internal.G

/**
 * Multi-purpose callback; [kind] selects which of the implemented roles this instance serves.
 */
class TaskCallbackAdapter(var target: Any?, var kind: Int) :
    ValueMapper, FileEncoder, SplitStrategy, ValueConsumer, DomainFormatter, MetricsEventStore, PermissionSource,
    zabz, RemoteCall<Any, TaskCompletionSource<Any?>>,
    Continuation<Location, Any?>,
    OnCompleteListener<Void>,
    OnTokenCanceledListener,
    BinderCall, ErrorEventLogger, NetworkResponseCallback
{
    // Kind 4 starts with no target, and finalize later fills it only by disposing a
    // LambdaObserver; every other kind gets a BoundedCache of 500 as its target.
    constructor(kind: Int): this(if (kind == 4) null else BoundedCache(500L), kind)

    constructor(activity: BaseAppCompatActivity): this(
        activity,
        PermissionRequestConfig()
    )

    // Below the SDK level that supports the notification permission, the target stays null, so
    // permissionFlow emits GRANTED without asking.
    constructor(activity: BaseAppCompatActivity, config: PermissionRequestConfig): this(
        if (SdkVersions.supportsNotificationPermission())
            PermissionRequest(
                ActivityPermissionLauncher(activity),
                config,
                PermissionData("android.permission.POST_NOTIFICATIONS", 2131231737, 2132017727, 2132017726)
            )
        else null,
        2
    )

    constructor(ccsldVerifier: CcsldVerifier): this(ccsldVerifier, 13)

    constructor(metricsEventHttpClient: MetricsEventHttpClient): this(metricsEventHttpClient, 3)

    constructor(
        persistentMetricsEventDataSource: PersistentMetricsEventDataSource,
        persistentMetricsEventDtoFactory: PersistentMetricsEventDtoFactory,
        persistentMetricsEventMapper: PersistentMetricsEventMapper,
        logger: Logger
    ): this(persistentMetricsEventDataSource, 1)

    constructor(persistentMetricsEventRepository: TaskCallbackAdapter): this(persistentMetricsEventRepository, 14)

    constructor(storeRemovalInteractor: StoreRemovalInteractor): this(storeRemovalInteractor, 9)

    @Throws(RemoteException::class)
    override fun accept(t: Any, u: TaskCompletionSource<Any?>) {
        // Kind 17 reads target as a PendingIntent and kind 18 as a LastLocationRequest; any other
        // kind reads it as a LocationSettingsRequest.
        when (kind) {
            17 -> {
                t as zzg
                zzaj.zzb
                val holder = TaskResultHolder(u)
                // A null intent or holder fails here with the given message, before any service
                // call is made.
                val intent = target as PendingIntent?
                Preconditions.checkNotNull(intent, "PendingIntent must be specified.")
                Preconditions.checkNotNull(holder, "ResultHolder not provided.")
                (t.getService() as zzv).zzn(intent, StatusCallback(holder))
                return
            }
            18 -> {
                t as zzdz
                zzbi.zzb
                t.zzq(target as LastLocationRequest?, u as TaskCompletionSource<Location>)
                return
            }
            else -> {
                t as zzdz
                val request = target as LocationSettingsRequest?
                Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null")
                (t.getService() as zzv).zzD(request, LocationSettingsResultCallback(u), null)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        return ((target as ufb39<*, *>).ᐪ as ArrayFunction).apply(arrayOf<Any?>(value))
    }

    fun finalize() {
        if (kind == 4) {
            val observer = target as LambdaObserver<*>?
            if (observer != null) {
                observer.dispose()
                target = null
            }
        }
    }

    // Kind 15 cancels a CancellableOperation; every other kind expects an ICancelToken as the
    // target.
    override fun onCanceled() {
        if (kind == 15) {
            val operation: CancellableOperation = target as CancellableOperation
            operation.cancel()
            return
        }
        // A RemoteException from the cancel is swallowed, so cancelling never throws back into the
        // token's listeners.
        try {
            (target as ICancelToken).cancel()
        } catch (e: RemoteException) {
        }
    }

    override fun onComplete(task: Task<Void>) {
        val holder = target as BaseImplementation.ResultHolder<Status>

        if (task.isSuccessful) {
            holder.setResult(Status.RESULT_SUCCESS)
        } else if (task.isCanceled) {
            holder.setFailedResult(Status.RESULT_CANCELED)
        } else {
            val exception = task.exception
            // An ApiException keeps its own status; any other failure is reported as
            // RESULT_INTERNAL_ERROR.
            if (exception is ApiException) {
                holder.setFailedResult(exception.status)
            } else {
                holder.setFailedResult(Status.RESULT_INTERNAL_ERROR)
            }
        }
    }

    override fun then(task: Task<Location>): Any? {
        zzbi.zzb
        val source = target as TaskCompletionSource<Location>
        if (task.isSuccessful) {
            // trySet leaves a source that was already completed unchanged instead of throwing.
            source.trySetResult(task.result)
            return null
        }
        val e = task.exception!!
        source.trySetException(e)
        return null
    }

    override fun toString(): String {
        if (kind == 7) {
            return super.toString() + "{fragment=" + (target as OwnerFragment?) + "}"
        }
        return super.toString()
    }

    override fun zaa(connectionResult: ConnectionResult) {
        val client = target as u96e3u7d93u672cu7fa9
        // The lock is held across both the field update and the call that follows, and finally
        // releases it on every path.
        client.ﾟ.lock()
        try {
            client.apply {
                ᵀ = connectionResult
                u96e3u7d93u672cu7fa9.ᐟ(this)
            }
        } finally {
            client.ﾟ.unlock()
        }
    }

    override fun zab(bundle: Bundle?) {
        val client = target as u96e3u7d93u672cu7fa9
        client.ﾟ.lock()
        try {
            client.apply {
                val current = ᴸ
                // The first bundle is stored as given and later ones are merged into it; a null
                // bundle leaves the stored one unchanged.
                if (current == null) {
                    ᴸ = bundle
                } else if (bundle != null) {
                    current.putAll(bundle)
                }
                ᵀ = ConnectionResult.RESULT_SUCCESS
                u96e3u7d93u672cu7fa9.ᐟ(this)
            }
        } finally {
            client.ﾟ.unlock()
        }
    }

    override fun zac(cause: Int, retry: Boolean) {
        val client = target as u96e3u7d93u672cu7fa9
        val lock = client.ﾟ
        lock.lock()
        try {
            client.apply {
                // The early return inside apply still passes through finally, so the lock is
                // released on that path too.
                if (!ᵗ) {
                    val connectionResult = ᵋ
                    if (connectionResult != null && connectionResult.isSuccess) {
                        ᵗ = true
                        ᔇ.onConnectionSuspended(cause)
                        return
                    }
                }
                // Otherwise the flag and both results are cleared only after the cause and retry
                // are forwarded.
                ᵗ = false
                ᐡ.zac(cause, retry)
                ᵋ = null
                ᵀ = null
            }
        } finally {
            lock.unlock()
        }
    }

    @Throws(RemoteException::class)
    override fun zza(binder: IBinder): Any? {
        val service = zze.zzb(binder)
        val accountChangeEventsRequest = target as AccountChangeEventsRequest?
        val response = service.zzh(accountChangeEventsRequest)
        zzl.zzc(response)
        return response.events
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = data as InputStream
        val arrayPool = target as BufferPool
        // One 64 KiB pooled buffer is reused for the whole copy, and finally always returns it to
        // the pool.
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            while (input.read(buffer).also({ read = it }) != -1) {
                os.write(buffer, 0, read)
            }
            // The input stream is never closed here; that stays with the caller.
            os.close()
            return true
        } catch (e: IOException) {
            // A failed write only reports false, and it is logged only when DEBUG is loggable for
            // this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            arrayPool.put(buffer)
        }
    }

    override fun iterator(splitter: Splitter, sequence: CharSequence): Iterator<String> {
        return SplittingIterator(this, splitter, sequence, 1)
    }

    override fun accept(value: Any?) {
        val binder = value as RemoteServiceBinder
        val service = (target as RemoteServiceEvent).service
        // Only LinkedApp events act; events for other services are ignored.
        if (service == RemoteService.LinkedApp) {
            val connection = binder.connection
            val services = connection.services
            services.remove(RemoteService.LinkedApp)
            // Unbind once no linked service is left
            if (services.isEmpty() && connection.isConnected() && connection.bound) {
                connection.context.unbindService(connection.serviceConnection)
                connection.bound = false
                connection.service = null
            }
            // The linked-app flag is cleared even when other services keep the connection bound.
            binder.linkedAppBound.set(false)
        }
    }

    fun extractDomain(urlOriginal: String): String {

        if(urlOriginal.contains("."))
        {
            // Both trailing characters are stripped, and a string without "://" is used whole as
            // the host.
            val host = urlOriginal.removeSuffix("/").removeSuffix("?")
            val unicodedSplits = host.substringAfter("://", host).substringBefore("/").split(".").toMutableList()

            // Skip the www and mobile prefixes
            if(unicodedSplits[0].lowercase(Locale.US) == "www") {
                unicodedSplits.removeAt(0)
            }
            if(unicodedSplits[0].lowercase(Locale.US) == "m") {
                unicodedSplits.removeAt(0)
            }

            // An empty label leaves the address as it is
            for(dom in unicodedSplits) {
                if(dom.isEmpty()) return urlOriginal
            }

            // Get the tld of the string
            val tld = (target as CcsldVerifier).findSuffix(unicodedSplits.joinToString("."))
            // With no suffix, [example, com] drops its last label and gives "Example"; a single
            // label is returned as it is.
            if(tld == null || tld.isEmpty()) {
                if (unicodedSplits.size <= 1) {
                    if (unicodedSplits.size == 1) {
                        return unicodedSplits[0]
                    }
                    return urlOriginal
                }
                // Without a known suffix, drop the last label
                unicodedSplits.removeAt(unicodedSplits.size - 1)
            }
            else {
                // Parse the tld to see how long it is
                var tldNumDots = 0
                for (index in tld.indices) if (tld[index] == '.') tldNumDots += 1

                // A suffix with as many dots as there are labels would leave nothing, so the input
                // is returned unchanged.
                if(tldNumDots >= unicodedSplits.size) {
                    return urlOriginal
                }

                // Remove the tld from the string
                for (i in 0 until tldNumDots) {
                    // A suffix with n dots removes n trailing labels; for example, a two-dot
                    // suffix turns [example, co, uk] into [example].
                    unicodedSplits.removeAt(unicodedSplits.size - 1)
                }
            }

            // Labels are joined with spaces and only their first letter is capitalised, so [my,
            // site] gives "My Site".
            return unicodedSplits.joinToString(" ") { label ->
                label.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
        return urlOriginal
    }

    fun deleteEvents(persistentMetricsEvents: ArrayList<PersistentMetricsEvent>) {
        val dataSource = target as PersistentMetricsEventDataSource
        // Build SQL request to delete metrics
        val eventDtos = persistentMetricsEvents.map {
            PersistentMetricsEventDto(it.uuid, MetricsEventSerializer.serialize(it.event).toByteArray(Charsets.UTF_8))
        }
        val uuidListString = eventDtos.joinToString(transform = G.a)
        val deleteExSql = """
            DELETE FROM metrics_event_table
            WHERE _id IN (
                SELECT _id FROM metrics_event_table
                WHERE uuid IN ($uuidListString)
            )
        """.trimIndent()

        // Execute SQL request
        val database = dataSource.database
        try {
            // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
            database.value.beginTransactionNonExclusive()
            database.value.execSQL(deleteExSql)
            database.value.setTransactionSuccessful()
        } catch (e: Throwable) {
            // Any failure, not only SQL errors, is rethrown as MetricsDbError with the cause
            // attached.
            throw MetricsException.MetricsDbError("Interaction with database failed", e)
        } finally {
            database.value.endTransaction()
        }
        // This runs only after a committed delete, because every failure above throws.
        F(uuidListString)
    }

    /**
     * Defers the permission request, or emits [PermissionResult.GRANTED] when there is nothing to request.
     */
    fun permissionFlow(): ReactiveSource<PermissionResult> {
        val request = target as PermissionRequest?
        if (request != null) {
            return DeferredSource(PermissionResultSupplier(request), 0)
        }
        return ReactiveSource.just(PermissionResult.GRANTED)
    }

    override fun onResponse(url: String, statusCode: Int, error: Throwable?, responseBody: ByteArray?, responseHeaders: Map<String, List<String>>?) {
        (target as zzpg).zzX(url, statusCode, error, responseBody, responseHeaders)
    }

    override fun zza(appId: String?, message: String?, params: Bundle?) {
        val measurement = target as zzlj
        // TextUtils.isEmpty treats null as empty, so a missing appId falls through to the call
        // without an app id.
        if (!TextUtils.isEmpty(appId)) {
            measurement.zzI("auto", "_err", params, appId)
            return
        }
        measurement.zzB("auto", "_err", params)
    }
}
