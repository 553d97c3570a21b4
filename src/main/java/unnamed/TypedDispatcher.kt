package unnamed

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzem
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjs
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.splitcompat.zzm
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import io.reactivex.internal.operators.single.ufb39
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One class serves many callback interfaces; kind picks the branch where a method has several, and
 * payload must hold the type that branch casts it to.
 */
class TypedDispatcher : Describer, SplitFileCallback, LoaderFactory, Mapper, UriFetcherFactory, PdfDocumentSource,
    ItemPositionListener, zaj, OnSuccessListener<Void?>, Continuation<Any?, Any?>,
    RemoteCall<Any, TaskCompletionSource<Void>>, OnCompleteListener<Any?>, EventSink, zzgm, MeasurementCallback {

    // Selects which of the implemented callbacks this instance serves.
    @JvmField
    val kind: Int

    /**
     * Set by the constructor; a payload of the wrong type fails with ClassCastException only when
     * a callback first runs.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(context: Context) {
        this.kind = 12
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences.
        this.payload = context.getSharedPreferences("metrics_sdk_sp", 0)
    }

    constructor(owner: zzjs, component: zzic) {
        // Only the component is kept; owner is not stored.
        this.kind = 21
        this.payload = component
    }

    constructor(expected: String) {
        this.kind = 1
        this.payload = expected
    }

    constructor(threadFactory: NamedThreadFactory3) {
        this.kind = 9
        // No core threads, no thread limit and a SynchronousQueue mean each task goes to an idle
        // thread or a new one; idle threads end after 60 seconds.
        this.payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    override fun zza(): Boolean {
        // Level 3 is Log.DEBUG; the tag comes from the stored component.
        return Log.isLoggable((payload as zzic).zzaV().zzn(), 3)
    }

    override fun zza(origin: String?, name: String?, params: Bundle?) {
        val service = payload as zzpg
        // TextUtils.isEmpty treats null as empty, so a null or empty origin never queues the
        // event.
        if (!TextUtils.isEmpty(origin)) {
            service.zzaW().zzj(LatencyEntry(this, origin, name, params))
            return
        }
        // Without an origin the event is dropped; a warning is logged only when the logger is
        // present.
        if (service.zzax() != null) {
            service.zzax().zzaV().zzb().zzb("AppId not known when logging event", name)
        }
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, source: TaskCompletionSource<Void>) {
        when (kind) {
            // Kind 16 hands the PendingIntent to the service and completes source through a status
            // callback; every other kind sends the stored string list.
            16 -> {
                val gmsClient: BaseGmsClient<*> = client as zzg
                val api = zzaj.zzb
                val taskResultHolder = TaskResultHolder(source)
                Preconditions.checkNotNull(taskResultHolder, "ResultHolder not provided.")
                val statusCallback = StatusCallback(taskResultHolder)
                (gmsClient.service as zzv).zzk(payload as PendingIntent, statusCallback)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (client as zzdz).zzF(zzem.zza(payload as List<String>), source)
            }
        }
    }

    override fun onIndexedEvent(index: Int, item: Any?) {
        val linkItem = item as SocialLinkItem
        val context = (payload as SocialLinksViewImpl).context
        // Only these six resource ids are mapped; any other id throws IllegalArgumentException.
        val network = when (linkItem.resourceId()) {
            2131231402 -> "facebook"
            2131231422 -> "googleplus"
            2131231452 -> "instagram"
            2131231584 -> "twitter"
            2131231586 -> "vkontakte"
            2131231596 -> "youtube"
            else -> throw IllegalArgumentException()
        }
        // Parameters are appended in a fixed order, and "&rpe=1" always comes last.
        val builder = StringBuilder("https://redirect.vendor.example/?target=social")
        UrlParams.append(builder, "&social-network=", network)
        UrlParams.append(builder, "&act-pid=", "kpmandroid")
        UrlParams.append(builder, "&act-pv=", AppVersion.current())
        UrlParams.append(builder, "&act-local=", context.getString(2132018118))
        ExternalLinks.openUrl(context, builder.append("&rpe=1").toString())
    }

    override fun then(task: Task<Any?>): Any? {
        val arrayList = ArrayList<Any?>()
        // The incoming task is not read; the result is a new list copied from payload, wrapped in
        // a completed task.
        arrayList.addAll(payload as Collection<*>)
        return Tasks.forResult(arrayList)
    }

    /**
     * A successful result triggers the stored listener's onCanceled.
     */
    override fun onSuccess(result: Void?) {
        (payload as OnTokenCanceledListener).onCanceled()
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 17 maps the task onto a Status: success, then cancellation, then the
            // ApiException status, else RESULT_INTERNAL_ERROR.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val resultHolder = payload as BaseImplementation.ResultHolder<Status>
                // Success is checked before cancellation, so a successful task is never reported
                // as canceled.
                if (task.isSuccessful) {
                    resultHolder.setResult(Status.RESULT_SUCCESS)
                    return
                }
                if (task.isCanceled) {
                    resultHolder.setFailedResult(Status.RESULT_CANCELED)
                    return
                }
                val exception = task.exception
                if (exception is ApiException) {
                    resultHolder.setFailedResult(exception.status)
                } else {
                    resultHolder.setFailedResult(Status.RESULT_INTERNAL_ERROR)
                }
            }
            else -> {
                // Other kinds pass on only failures; a successful task leaves the completion
                // source untouched.
                if (!task.isSuccessful) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as TaskCompletionSource<Any?>).trySetException(task.exception!!)
                }
            }
        }
    }

    override fun apply(t: Any?): Any? {
        // The zipper takes an array, so the single value is wrapped as a one-element array.
        val result = ((payload as ufb39).ᐪ as Mapper).apply(arrayOf<Any?>(t))
        // A null from the zipper is rejected here rather than passed downstream.
        NullChecks.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun isConnected(): Boolean {
        return (payload as zabe).isConnected()
    }

    override fun describeExpected(): String {
        // Starts from "expected '" and adds the stored text and a closing quote.
        return StringBuilders.appendAndBuild('\'', payload as String, StringBuilder("expected '"))
    }

    override fun recordFile(splitInstallSession: zzm, file: File, succeeded: Boolean) {
        val holder = payload as MultiRoleHolder
        @Suppress("UNCHECKED_CAST")
        (holder.third as HashSet<File>).add(file)
        // One failure clears the flag, and nothing here sets it back to true.
        if (!succeeded) {
            (holder.second as AtomicBoolean).set(false)
        }
    }

    override fun createLoader(request: FetchRequest): ContentLoaderWrapper {
        return when (kind) {
            // Kind 5 reads Uri into AssetFileDescriptor from Resources; other kinds wrap this
            // instance.
            5 -> ContentLoader(payload as Resources, request.fetchTypes(Uri::class.java, AssetFileDescriptor::class.java))
            else -> LocalUriModelLoader(this)
        }
    }

    override fun createDataFetcher(data: Uri): UriDataFetcher {
        return FileDescriptorOpener(payload as ContentResolver, data, 0)
    }

    @Throws(FileNotFoundException::class)
    override fun openDocument(context: Context, pdfiumCore: PdfiumCore): PdfDocument {
        // Opened read-only; a missing document surfaces as FileNotFoundException.
        return pdfiumCore.newDocument(context.contentResolver.openFileDescriptor(payload as Uri, "r"))
    }
}
