package unnamed

import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.measurement.internal.zzpj
import com.google.android.play.core.splitcompat.zze
import com.google.android.play.core.splitcompat.zzf
import com.google.android.play.core.splitcompat.zzm
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.reflect.Types
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.shared.utils.ResourceMatcher
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import io.reactivex.internal.disposables.SequentialDisposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

class SwitchingAdapter : ImageStreamReader, NativeLibraryExtractionCallback, SingleResultObserver,
    NetworkResponseCallback, CompletionCallback {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(context: Context?) {
        kind = 12
        first = HashMap<Any?, Any?>()
        second = context
    }

    constructor(record: BaseFragment, arg2: ActionsBus, arg3: LicenseManager) {
        kind = 3
        second = record
        third = arg2
        first = arg3
    }

    @Throws(IOException::class)
    override fun onLibraryFile(onError: zzm, installSplitApkFile: File, removePkg: Boolean) {
        // second collects every library file seen. When removePkg is true the file is only
        // recorded and nothing is extracted.
        val extractedFiles = second as HashSet<File>
        extractedFiles.add(installSplitApkFile)
        if (removePkg) {
            return
        }
        val split = third as SplitFileInfo
        val filesToDelete = split.splitId
        val libraryName = onError.zza
        val splitPath = split.splitFile.absolutePath
        val entryName = onError.zzb.name
        val targetPath = installSplitApkFile.absolutePath
        Log.i(
            "SplitCompat",
            "NativeLibraryExtractor: split '" + filesToDelete + "' has native library '" + libraryName +
                "' that does not exist; extracting from '" + splitPath + "!" + entryName + "' to '" +
                targetPath + "'"
        )
        val deflated = first as ZipFile
        val libraryEntry = onError.zzb
        val bArr = ByteArray(4096)
        if (installSplitApkFile.exists()) {
            installSplitApkFile.delete()
        }
        val input = deflated.getInputStream(libraryEntry)
        try {
            val output = FileOutputStream(installSplitApkFile)

            try {
                zze.zzm(installSplitApkFile)
                while (true) {
                    val read = input.read(bArr)
                    // A read of -1 at the end of the entry, or a zero count, ends the copy.
                    if (read <= 0) {
                        break
                    }
                    output.write(bArr, 0, read)

                }
            } catch (th: Throwable) {
                // On failure the output is closed, any close error goes to zzf.zza together with
                // the original, and the original is rethrown.
                try {
                    output.close()
                } catch (suppressed: Throwable) {
                    zzf.zza(th, suppressed)
                }
                throw th
            }
            output.close()
        } catch (th2: Throwable) {
            // The input is released the same way. The original error is rethrown after any close
            // error has been passed to zzf.zza.
            if (input != null) {
                try {
                    input.close()
                } catch (suppressed2: Throwable) {
                    zzf.zza(th2, suppressed2)
                }
            }
            throw th2
        }
        input.close()
    }

    override fun onResponse(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<*, *>?) {

        val listener = second as zzpj
        // s and map are not passed on.
        val service = first as zzpg

        service.zzQ(
            third as String,
            i,
            e,
            bs,
            listener
        )

    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
            val yourDocumentationInstance = second as StreamRewinder
            val stream =  yourDocumentationInstance.bufferedStream as RecyclableBufferedInputStream
            // reset rewinds to the mark, so each decode or header read starts at the beginning of
            // the shared buffered stream.
            stream.reset()
            return BitmapFactory.decodeStream(stream, null, options)

    }

    override fun stopGrowingBuffers() {
        val yourDocumentationInstance = second as StreamRewinder
        val stream = yourDocumentationInstance.bufferedStream as RecyclableBufferedInputStream
        // Fixing marklimit at the current buffer size stops the buffer from growing further. The
        // stream's monitor is held while the field changes.
        synchronized(stream) {
            stream.marklimit = stream.buf.size
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val yourList = first as List<ImageHeaderParser>
        val yourDocumentationInstance = second as StreamRewinder
        val stream =  yourDocumentationInstance.bufferedStream as RecyclableBufferedInputStream
        stream.reset()
        return HeaderParsers.getType(yourList ,stream, third as ByteArrayPool)
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
            val yourList = first as List<ImageHeaderParser>
            val yourDocumentationInstance = second as StreamRewinder
            val stream =  yourDocumentationInstance.bufferedStream as RecyclableBufferedInputStream
            stream.reset()
            return HeaderParsers.getOrientation(yourList, stream , third as ByteArrayPool)

    }

    constructor(aA: Int, bB: Any?, cC: Any?, dD: Any?, declared: Boolean) {
        kind = aA
        first = bB
        // The parameters are stored out of order: cC goes to third and dD to second.
        third = cC
        second = dD
    }

    constructor(one: Any?, kind: Int, two: Any?, three: Any?) {
        this.kind = kind
        // one fills second, two fills third and three fills first.
        second = one
        third = two
        first = three
    }

    constructor(context: Context, args: ResourcesProvider) {
        kind = 7
        second = context
        third = args
        // first holds the holder whose value getFieldHint reads as the username Regex.
        first = Lazies.create(ValueFactory(12))
    }

    companion object {
        @Volatile
        @JvmField
        var instance: SwitchingAdapter? = null

        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun getInstance(): SwitchingAdapter {
            // Double-checked locking: because instance is volatile, a thread that sees it non-null
            // also sees it fully built.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = SwitchingAdapter(1)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun isSelfReference(obj: PdfBase?, instance: Any): Boolean {
            if (obj is PdfObjectRef) {
                // Identity, not equality, decides a self reference.
                if (obj.target === instance) {
                    Log.w(
                        "PdfBox-Android",
                        instance.javaClass.simpleName + " object has a reference to itself: " + obj.objectNumber + " " +
                            obj.generation + " R"
                    )
                    return true
                }
            }
            return false
        }
    }

    constructor(autofillRepo: AutofillRepository, authProvider: AuthProvider, fillDataBuilder: FillDataBuilder) {
        kind = 14
        second = autofillRepo
        third = authProvider
        first = fillDataBuilder
    }

    constructor(autofillRepo: AutofillRepository, authProvider: AuthProvider, logger: AutofillLogger) {
        kind = 10
        second = autofillRepo
        third = authProvider
        first = logger
    }

    constructor(source: ImageInput?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        kind = 8
        // pool and parsers must be non-null. source is handed to StreamRewinder without a check.
        Checks.checkNotNull(pool, "Argument must not be null")
        third = pool
        Checks.checkNotNull(parsers, "Argument must not be null")
        first = parsers
        second = StreamRewinder(source, pool)
    }

    constructor(owner: Any?, provider: ComponentProvider?, fallbackProvider: ComponentProvider?, tag: ProviderTag?) {
        kind = 11
        second = owner
        third = provider
        first = fallbackProvider
    }

    constructor(ab: DelayedSingle?, sd5: SequentialDisposable?, jd5: SingleResultObserver?) {
        kind = 13
        first = ab
        second = sd5
        third = jd5
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // kind 4 leaves first, second and third null.
            4 -> {
            }
            else -> {
                val table = MappingTable(11)
                table.forward = HashMap()
                table.reverse = HashMap()
                first = table
                val indexedTable = IndexedTable(3)
                indexedTable.entries = HashMap()
                second = indexedTable
                third = StateHolder(1)
            }
        }
    }

    constructor(record: PdfTarget?) {
        kind = 9
        third = HashMap<Any, PdfBase?>()
        first = HashSet<PdfBase?>()
        second = record
    }

    constructor(declaration: GenericDeclaration?, s: String?, types: Array<Type>) {
        kind = 0
        // Primitive bounds are rejected, and declaration and name must be non-null. The bounds are
        // copied into an immutable list, so later writes to the array do not change them.
        Types.disallowPrimitiveType(types, "bound for type variable")
        second = Preconditions.checkNotNull(declaration)
        third = Preconditions.checkNotNull(s)
        first = ImmutableList.copyOf(types)
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                val declaration = second as GenericDeclaration
                val name = third as String
                // In nativeOnly mode this type variable equals only a proxy that wraps the same
                // name, declaration and bounds. Otherwise it equals any TypeVariable with the same
                // name and declaration, and bounds are ignored.
                if (TypeVariableEquality.nativeOnly) {
                    if (other != null && Proxy.isProxyClass(other.javaClass) &&
                        Proxy.getInvocationHandler(other) is TypeVariableProxyHandler
                    ) {
                        val fz = (Proxy.getInvocationHandler(other) as TypeVariableProxyHandler).typeVariable
                        if (name == fz.third as String && declaration == fz.second as GenericDeclaration &&
                            (first as ImmutableList<*>) == fz.first as ImmutableList<*>
                        ) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Bounds are left out so the hash agrees with both equality modes, since anything
            // equal shares declaration and name.
            0 -> (second as GenericDeclaration).hashCode() xor (third as String).hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // kind 0 prints as the bare variable name.
            0 -> third as String
            else -> super.toString()
        }
    }

    // Maps an autofill field hint to a field type, or null when nothing matches.
    fun getFieldHint(query: String?): String? {
        val uq = third as ResourcesProvider
        // Null, blank and one-character hints never match. Matching uses the lowercase form under
        // the default locale.
        if (query != null && !query.isBlank() && query.length >= 2) {
            val fieldValue = query.lowercase(Locale.getDefault())
            // A hint becomes IGNORED_FIELD only when it matches neither 2130903070 nor 2130903073
            // and does match 2130903060 or 2130903059.
            if (!uq.matchesAny(2130903070, fieldValue) && !uq.matchesAny(2130903073, fieldValue)) {
                val resources: Resources = (second as Context).resources
                if (ResourceMatcher.matchesArray(resources, fieldValue, 2130903060) ||
                    uq.matchesAny(2130903059, fieldValue)
                ) {
                    return "IGNORED_FIELD"
                }
            }
            // Order decides ties: a hint matching several lists gets the first of password,
            // username, emailAddress, phone. For example, a hint matching both 2130903073 and the
            // username regex yields "password".
            if (uq.matchesAny(2130903073, fieldValue)) {
                return "password"
            }
            if (((first as LazyHolder).value as Regex).containsMatchIn(fieldValue) ||
                uq.matchesAny(2130903072, fieldValue) || uq.matchesAny(2130903071, fieldValue)
            ) {
                return "username"
            }
            if (uq.matchesAny(2130903070, fieldValue)) {
                return "emailAddress"
            }
            if (uq.matchesAny(2130903074, fieldValue)) {
                return "phone"
            }
        }
        return null
    }

    /**
     * The upstream disposable goes into the SequentialDisposable, so disposing this observer
     * reaches the current subscription.
     */
    override fun onSubscribe(grand: DisposableResource) {
      (second as SequentialDisposable).replace(grand)
    }

    override fun onError(error: Throwable) {
        // Errors are scheduled with zero delay, while onSuccess waits for the configured delay.
        // Replacing the disposable means disposing also cancels the pending delivery.
        val subscriptionDelay = first as DelayedSingle
        (second as SequentialDisposable).replace(
            subscriptionDelay.scheduler.scheduleDirect(DeliveryTask(15, this, error), 0L, TimeUnit.MILLISECONDS)
        )
    }

    override fun onSuccess(item: Any?) {

            val msg = second as SequentialDisposable
            val subscriptionDelay = first as DelayedSingle
            msg.replace(subscriptionDelay.scheduler.scheduleDirect(DeliveryTask(16, this, item), subscriptionDelay.delay,
                TimeUnit.MILLISECONDS))
    }

    fun onFinishAuthenticationInternal(
        clientState: Bundle,
        saveRequestInfo: RequestInfo
    ): SaveResult {
        val authProvider = third as AuthProvider
        // When authentication is required nothing is saved. The result carries only an AUTH intent
        // sender.
        if (authProvider.isAuthenticationRequired()) {
            val intentSender: IntentSender =
                authProvider.getUpdateAuthIntentSender(AutofillPayload.Type.UPDATE, clientState)

            val intentSenderResource =
                IntentSenderResource(intentSender,
                    IntentSenderType.AUTH
                )

            return AuthRequiredResult(intentSenderResource)
        }
        val repository = second as AutofillRepository
        val dto = (first as FillDataBuilder).build(saveRequestInfo)
        val storage = repository.storage
        val item = dto.item
        val target = dto.target
        // The repository's storage must be a LocalAutofillStorage; any other type throws
        // ClassCastException.
        val localStorage = storage as LocalAutofillStorage
        val action = SaveItemAction(localStorage, 0, item, target)
        val task: CompletableTask = ActionCompletableTask(action, 3)
        val errorHandler = RepositoryErrorHandler(repository, 0)
        // Save failures are routed to RepositoryErrorHandler.
        val handled = task.doOnError(ConsumerAdapter(errorHandler, 17))
        return SaveCompletableResult(handled)
    }

    // Checks the signing certificate of the package named in third against the configured fingerprints.
    fun verifyPackage(): Boolean {
        val context = second as Context
        // Every failure path below logs and returns false. true comes only from the cert-chain
        // check or the fingerprint check.
        if (TextUtils.isEmpty(third as String?)) {
            KitLogger.instance.log("ServiceVerifyKit", "PackageName is null or empty!")
            return false
        }
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        try {
            // Lookup failures of any kind, not only unknown packages, return false.
            packageInfo = packageManager.getPackageInfo(third as String, 192)
        } catch (e: PackageManager.NameNotFoundException) {
            KitLogger.instance.log(
                "ServiceVerifyKit",
                "get packageInfo from " + (third as String?) + " with NameNotFoundException"
            )
            return false
        } catch (e: Exception) {
            KitLogger.instance.log("ServiceVerifyKit", "get packageInfo from " + (third as String?) + " with exception")
            return false
        }
        if (packageInfo.applicationInfo == null) {
            KitLogger.instance.log(
                "ServiceVerifyKit",
                "skip package " + (third as String?) + " for ApplicationInfo is null"
            )
            return false
        }
        val signatures: Array<Signature>? = packageInfo.signatures
        if (signatures != null && signatures.size > 0) {
            // Only the first signature is hashed. The hex SHA-256 digest of its bytes is the
            // fingerprint matched below.
            val bs = signatures[0].toByteArray()
            if (bs.size == 0) {
                KitLogger.instance.log("ServiceVerifyKit", "skip package " + (third as String?) + " for sign is empty")
                return false
            }
            val digest: ByteArray
            try {
                digest = MessageDigest.getInstance("SHA-256").digest(bs)
            } catch (e: NoSuchAlgorithmException) {
                KitLogger.instance.log(
                    "ServiceVerifyKit",
                    "skip package " + (third as String?) + " for AlgorithmException"
                )
                return false
            }
            val fingerprint = ByteUtils.toHex(digest)
            val metaData: Bundle? = packageInfo.applicationInfo?.metaData
            if (metaData == null) {
                KitLogger.instance.log("ServiceVerifyKit", "package" + (third as String?) + " metadata is null!")
                return false
            }
            val verifier = SignatureVerifier(context)
            val map = HashMap<String, String>()
            // Pairs the fingerprint metadata key with the key that holds its certificate chain.
            map["com.huawei.appgallery.fingerprint_signature"] = "com.huawei.appgallery.sign_certchain"
            verifier.configure(first as HashMap<String, String>, null, null, null, null, null, null, map)
            val packageName = third as String
            // The cert-chain check runs only when the metadata carries both keys. If either key is
            // missing or the check fails, the fingerprint is still tried against the entries
            // configured from first.
            if (metaData.containsKey("com.huawei.appgallery.fingerprint_signature") &&
                metaData.containsKey("com.huawei.appgallery.sign_certchain") &&
                verifier.verifyCertChain(
                    metaData, packageName, fingerprint,
                    "com.huawei.appgallery.fingerprint_signature", "com.huawei.appgallery.sign_certchain"
                )
            ) {
                KitLogger.instance.log("MatchAppFinder", "checkSinger success, packageName is " + packageName)
                return true
            }
            KitLogger.instance.log("MatchAppFinder", "checkSinger failed, packageName is " + packageName)
            if (verifier.verifyFingerprint(third as String, fingerprint)) {
                return true
            }
            return false
        }
        KitLogger.instance.log("ServiceVerifyKit", "skip package " + (third as String?) + " for no sign")
        return false
    }

    // Reports every event linked to the given one.
    fun dispatchLinkedEvents(tracker: EventTracker, event: AppEvent) {
        val map = third as Map<*, *>?
        if (map != null) {
            // A missing map, or an event with no linked set, reports nothing.
            val set = map[event] as Set<AppEvent>?
            if (set != null) {
                for (linkedEvent in set) {
                    // EventThreadGuard.check runs before every track call.
                    EventThreadGuard.check()
                    tracker.track(linkedEvent)
                }
            }
        }
    }

    // Deep-copies a PDF object into the target document, reusing already cloned objects.
    fun cloneForTarget(base: Any?): PdfBase? {
        val set = first as HashSet<PdfBase?>
        val map = third as HashMap<Any, PdfBase?>
        if (base == null) {
            return null
        }
        // third maps each source object to its copy. A hit returns that same copy, so objects
        // shared in the source stay shared in the target.
        val cached = map[base]
        if (cached != null) {
            return cached
        }
        val isBase = base is PdfBase
        // Objects in first already belong to the target, so they are returned as they are rather
        // than copied again.
        if (isBase && set.contains(base)) {
            return base as PdfBase
        }
        val result: PdfBase?
        if (base is List<*>) {
            val array = PdfArray()
            result = array
            for (element in base) {
                array.add(cloneForTarget(element))
            }
        } else if (base is PdfObjectable && !isBase) {
            result = cloneForTarget(base.getPdfObject())
        } else if (base is PdfObjectRef) {
            result = cloneForTarget(base.target)
        } else if (base is PdfArray) {
            val array = PdfArray()
            result = array
            for (i in 0 until base.items.size) {
                val element = base.get(i)
                // An element that refers to this very array is pointed at the new array, so the
                // self reference stays inside the target.
                if (isSelfReference(element, base)) {
                    array.add(result)
                } else {
                    array.add(cloneForTarget(element))
                }
            }
        } else if (base is PdfStream) {
            val stream = (second as PdfTarget).document.createStream()
            val output = stream.createRawOutputStream()
            // The raw streams copy the encoded bytes unchanged, so the copied entries, including
            // any filter, still describe the data.
            val input = base.createRawInputStream()
            ByteUtils.copy(input, output)
            input.close()
            output.close()
            // As with dictionaries, the stream is cached before its entries are cloned, so cycles
            // through it end at this copy.
            map[base] = stream
            for (entry in (base.items as Map<*, *>).entries) {
                val value = entry.value as PdfBase?
                if (isSelfReference(value, base)) {
                    stream.setItem(entry.key as PdfName, stream)
                    continue
                }
                stream.setItem(entry.key as PdfName, cloneForTarget(value))
            }
            result = stream
        } else if (base !is PdfDictionary) {
            // Any other PdfBase is shared with the source rather than copied. A value that is not
            // a PdfBase throws ClassCastException here.
            result = base as PdfBase
        } else {
            val dictionary = PdfDictionary()
            // Registered before the entries are cloned, so a nested reference back to this
            // dictionary resolves to the copy under construction instead of recursing without end.
            map[base] = dictionary
            for (entry in (base.items as Map<*, *>).entries) {
                val value = entry.value as PdfBase?
                if (isSelfReference(value, base)) {
                    dictionary.setItem(entry.key as PdfName, dictionary)
                    continue
                }
                val key = entry.key as PdfName
                val cloned = cloneForTarget(value)
                dictionary.setItem(key, cloned)
            }
            result = dictionary
        }
        map[base] = result
        set.add(result)
        return result
    }

    // Merges a PDF object from the source into an existing object of the target document.
    fun cloneMerge(source: PdfObjectable?, target: PdfObjectable?) {
        val map = third as HashMap<Any, PdfBase?>
        // Nothing is done for a null source, when source and target are the same object, or when
        // third already holds an entry for the source.
        if (source != null && source !== target) {
            var cloned: PdfBase? = map[source]
            if (cloned == null) {
                if (source !is PdfBase) {
                    cloneMerge(source.getPdfObject(), target!!.getPdfObject())
                } else if (source is PdfObjectRef) {
                    if (target is PdfObjectRef) {
                        cloneMerge(source.target, target.target)
                    } else if (target is PdfDictionary || target is PdfArray) {
                        cloneMerge(source.target, target)
                    }
                } else if (source is PdfArray) {
                    if (target is PdfObjectRef) {
                        cloneMerge(source, target.target)
                    } else {
                        // Arrays merge by appending copies of every source element after the
                        // target's own elements.
                        for (i in 0 until source.items.size) {
                            (target as PdfArray).add(cloneForTarget(source.get(i)))
                        }
                    }
                } else if (source is PdfStream) {
                    val stream = (second as PdfTarget).document.createStream()
                    cloned = stream
                    // Unlike cloneForTarget, this reads the decoded data and re-encodes it with
                    // the source's own filter.
                    val output = stream.createOutputStream(source.getDictionaryObject(PdfName.FILTER))
                    ByteUtils.copy(source.createInputStream(), output)
                    output.close()
                    map[source] = cloned
                    for (entry in (source.items as Map<*, *>).entries) {
                        stream.setItem(entry.key as PdfName, cloneForTarget(entry.value))
                    }
                } else if (source is PdfDictionary) {
                    if (target is PdfObjectRef) {
                        cloneMerge(source, target.target)
                    } else {
                        map[source] = cloned
                        for (entry in (source.items as Map<*, *>).entries) {
                            val key = entry.key as PdfName
                            val value = entry.value as PdfBase?
                            val dictionary = target as PdfDictionary
                            // Keys already present in the target are merged recursively. Only
                            // missing keys receive a fresh copy, so existing target values are
                            // never replaced.
                            if (dictionary.getItem(key) != null) {
                                val existing = dictionary.getItem(key)
                                cloneMerge(value, existing)
                                continue
                            }
                            dictionary.setItem(key, cloneForTarget(value))
                        }
                    }
                } else {
                    cloned = source
                }
                map[source] = cloned
                (first as HashSet<PdfBase?>).add(cloned)
            }
        }
    }
}
