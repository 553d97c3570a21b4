package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.location.Location
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.base.zaq
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzac
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.splitinstall.internal.zzan
import com.google.android.play.core.splitinstall.internal.zzar
import com.google.android.play.core.splitinstall.internal.zzax
import com.google.android.play.core.splitinstall.internal.zzbh
import com.google.android.play.core.splitinstall.internal.zzbk
import com.google.android.play.core.splitinstall.zzn
import com.dorrarex.uikit2.components.login.LoginEntry

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.text.StringsKt

import org.slf4j.helpers.NOPLogger

// One class serving several callbacks; the behaviour is picked by classId.
class LockObject(
    @JvmField val classId: Int,
) : StringLookup, SplitStateObserver, IndexedCallback, ModelLoaderFactory, MediaSourceReader, zaq, zzan, zzax, zzar, ValueSupplier, RemoteCall<zzdz, Location>, Continuation<Any?, Any?> {

    /**
     * The argument is ignored; this constructor always yields classId 17.
     */
    constructor(jobRepeatIntervalDataSource: RepeatIntervalSource) : this(17)

    companion object {
        @JvmField
        var sCached: Boolean? = null

        @JvmField
        val BOOLEAN_SUPPLIER = LockObject(23)

        @JvmField
        val PREFIX_SUPPLIER = LockObject(24)

        @JvmField
        val LOCATION_REQUEST_CONSUMER = LockObject(25)

        @JvmField
        val CAPABILITY_SUPPLIER = LockObject(26)

        @JvmField
        val VERSION_SUPPLIER = LockObject(27)

        @JvmField
        val SERVICE_SUPPLIER = LockObject(28)

        @JvmField
        val FEATURE_SUPPLIER = LockObject(29)

        @JvmStatic
        fun isNotClassFile(db: FsPath): Boolean {
            val basePath = okio.internal.ufb1d.ᐡ
            return !kotlin.text.u141f.ᴸ(db.name(), ".class", true)
        }

        @JvmStatic
        fun relativeTo(
            db: FsPath,
            base: FsPath,
        ): FsPath {
            val basePrefix = base.bytes.utf8()
            return okio.internal.ufb1d.ᐡ.resolve(kotlin.text.u141f.ı(StringsKt.ᐢ(db.bytes.utf8(), basePrefix), '\\', '/'))
        }

        @JvmStatic
        fun installNativeLibraryDirs(
            loader: ClassLoader,
            set: Set<File>,
            zzax: zzax,
        ) {
            // An empty set returns before any reflection on the loader.
            if (set.isEmpty()) return

            // A HashSet of parent directories, so several files in one directory add it only once.
            val smallSet = HashSet<File>()
            for (file in set) {
                smallSet.add(file.parentFile)
            }

            val makePathElements = zzbk.zzb(loader, "pathList", Any::class.java).zzc()
            val nativeLibraryDirectories = zzbk.zzb(makePathElements, "nativeLibraryDirectories", List::class.java)

            // The read, merge and write of the directory list run under one class-wide lock, so
            // concurrent installs cannot overwrite each other's additions.
            synchronized(zzn::class.java) {
                val list = ArrayList<File>(nativeLibraryDirectories.zzc() as Collection<File>)
                // Directories already on the list are dropped first, so existing order is kept,
                // nothing is listed twice, and only the new directories reach makePathElements
                // below.
                smallSet.removeAll(list)
                list.addAll(smallSet)
                nativeLibraryDirectories.zze(list)
            }

            val iOException = ArrayList<IOException>()
            val smallArray = zzax.zza(makePathElements, ArrayList(smallSet), null, iOException)
            // Path elements are replaced only when no IOException was collected; the directory
            // list above stays updated even when this method throws.
            if (iOException.isEmpty()) {
                synchronized(zzn::class.java) {
                    zzbk.zza(makePathElements, "nativeLibraryPathElements", Any::class.java)
                        .zzb(Arrays.asList(*smallArray))
                }
                return
            }

            val zzbh = zzbh("Error in makePathElements")
            val size = iOException.size
            for (i in 0..<size) {
                val iOException2 = iOException[i]
                try {
                    // addSuppressed is looked up reflectively and any failure is ignored, so the
                    // bundled error is still thrown with whatever causes could be attached.
                    Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(zzbh, iOException2)
                } catch (e: Exception) {
                }
            }
            throw zzbh
        }

        @JvmStatic
        fun listIntOrZero(
            i: Int,
            list: ArrayList<String>,
        ): Int {
            // An out-of-range index or a non-integer entry gives 0, e.g. ["5", "x"] gives 5 for 0,
            // and 0 for 1 and 2.
            if (list.size <= i) return 0
            return list[i].toIntOrNull() ?: 0
        }

    }

    override fun accept(
        client: zzdz,
        taskCompletionSource: TaskCompletionSource<Location>,
    ) {
        // classId 25 requests through zzp; every other id uses a default LastLocationRequest.
        when (classId) {
            25 -> {
                val zzb = zzbi.zzb
                client.zzp(
                    zzac.zza(),
                    taskCompletionSource,
                )
            }
            else -> {
                client.zzq(
                    LastLocationRequest.Builder()
                        .build(),
                    taskCompletionSource,
                )
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        zzbi.zzb
        return null
    }

    override fun zza(): Any {
        when (classId) {
            23 -> {
                val zzb = zzpo.zzb()
                return zzb
            }
            24 -> {
                val obj = zzfy.zza
                return zzpc.zzb()
            }
            26 -> {
                val obj2 = zzfy.zza
                return zzoz.zza()
            }
            else -> {
                val obj3 = zzfy.zza
                return zzpc.zzau()
            }
        }
    }

    override fun zaa(
        threadFactory: ThreadFactory,
        i: Int,
    ): ExecutorService {
        // The size argument is ignored; the pool always has one thread.
        return zac(1, (threadFactory), 1)
    }

    override fun zab(
        i: Int,
        i2: Int,
    ): ExecutorService {
        // Both arguments are ignored; the pool has four threads from the default factory.
        return zac(4, Executors.defaultThreadFactory(), 2)
    }

    override fun zac(
        i: Int,
        threadFactory: ThreadFactory,
        i2: Int,
    ): ExecutorService {
        // Core and maximum size are both i and the queue is unbounded, so the pool never grows
        // past i threads; with core timeout on, idle threads end after 60 s and the pool can
        // shrink to zero.
        val threadPoolExecutor = ThreadPoolExecutor(i, i, 60, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), threadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The wrapper keeps callers from casting back to ThreadPoolExecutor and resizing the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    override fun zza(
        obj: Any?,
        file: File?,
        file2: File?,
    ): Boolean {
        // Always reports success without using its arguments.
        return true
    }

    override fun zzb(
        loader: ClassLoader?,
        file: File?,
        file2: File?,
        z: Boolean,
    ): Boolean {
        val filter = SplitFileFilter(20)
        val callback = SplitFileCallback(19)
        return SplitFileInstaller.install(loader, file, file2, z, filter, "zip", callback)
    }

    override fun extractTracks(
        mediaExtractor: MediaExtractor,
        obj: Any?,
    ) {
        val afd = obj as AssetFileDescriptor
        // Offset and length limit reading to the descriptor's own slice, which may sit inside a
        // larger file.
        mediaExtractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun retrieveMetadata(
        mediaMetadataRetriever: MediaMetadataRetriever,
        obj: Any?,
    ) {
        val afd = obj as AssetFileDescriptor
        mediaMetadataRetriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun onItem(
        index: Int,
        item: Any?,
    ) {
        val loginEntry = item as LoginEntry?
        throw NullPointerException()
    }

    override fun createFetcher(
        fetchRequest: FetchRequest,
    ): ValueMapperOrNull {
        return DelegatingLoader(fetchRequest.loaderFor(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    override fun getLogger(name: String?): AppLogger {
        // Every name gets the same logger, which discards all output.
        return NOPLogger.NOP_LOGGER
    }

    fun obtain(context: Context): AppContextHolder {
        // The holder is created once under this object's lock and keeps only the application
        // context, not the caller's.
        synchronized(this) {
            var holder = AppContextHolder.instance
            if (holder == null) {
                val applicationContext = context.applicationContext
                holder = AppContextHolder(applicationContext)
                AppContextHolder.instance = holder
            }
            return holder
        }
    }

    override fun zza(
        loader: ClassLoader,
        set: Set<File>,
    ) {
        installNativeLibraryDirs(loader, set, RepeatIntervalSource(20))
    }

    override fun zza(
        obj: Any?,
        list: MutableList<File>?,
        file: File?,
        list2: MutableList<IOException>?,
    ): Array<Any?> {
        val method = "makePathElements"
        val clazz = Array<Any>::class.java

        // Calls makePathElements(List) reflectively on obj and casts the result to an array.
        val result = zzbk.zzd(obj, method, clazz, List::class.java, list)
        return result as Array<Any?>
    }

}
