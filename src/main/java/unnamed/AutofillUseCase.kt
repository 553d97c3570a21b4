package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.UnsafeDatasetType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.UnsafeDatasetResource
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.db.api.EntityId
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.WeakHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Multi-purpose holder: [kind] selects the role of an instance and how its untyped fields are read.
 */
@Suppress("UNCHECKED_CAST")
class AutofillUseCase : ViewBinding, IntegrityManagerProvider {
    @JvmField
    val kind: Int

    @JvmField
    val RequestInfo: Any?

    @JvmField
    val inLocalStorage: Any?

    @JvmField
    val notifications: Any?

    @JvmField
    val userUsings: Any?

    @JvmField
    var sendMessageReq: Any? = null

    /**
     * Generic constructor that stores the five slots and the kind exactly as given, with no
     * checks. Readers cast each slot according to the kind, so a mismatch fails only later with
     * ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.RequestInfo = first
        this.inLocalStorage = second
        this.notifications = third
        this.userUsings = fourth
        this.sendMessageReq = fifth
    }

    /**
     * Kind 10 layout: the repository goes in the first slot and the auth provider in the second.
     * processSaveRequest reads the slots in this order.
     */
    constructor(
        autofillRepo: AutofillRepository,
        authProvider: AuthProvider,
        updatePromptProvider: UpdatePromptProvider,
        fillDataBuilder: FillDataBuilder,
        logger: AutofillLogger,
    ) {
        this.kind = 10
        this.RequestInfo = autofillRepo
        this.inLocalStorage = authProvider
        this.notifications = updatePromptProvider
        this.userUsings = fillDataBuilder
        this.sendMessageReq = logger
    }

    /**
     * Kind 8 layout: the auth provider goes in the third slot. fillDataset and getSize read it
     * from there, unlike kind 10.
     */
    constructor(
        autofillRepo: AutofillRepository,
        recentRepo: RecentRepository,
        authProvider: AuthProvider,
        datasetBuilder: DatasetBuilder,
        logger: AutofillLogger,
    ) {
        this.kind = 8
        this.RequestInfo = autofillRepo
        this.inLocalStorage = recentRepo
        this.notifications = authProvider
        this.userUsings = datasetBuilder
        this.sendMessageReq = logger
    }

    /**
     * Kind 7 has the same slot order as kind 8. Only the builder type in the fourth slot differs.
     */
    constructor(
        autofillRepo: AutofillRepository,
        recentRepo: RecentRepository,
        authProvider: AuthProvider,
        fillResponseBuilder: FillResponseBuilder,
        logger: AutofillLogger,
    ) {
        this.kind = 7
        this.RequestInfo = autofillRepo
        this.inLocalStorage = recentRepo
        this.notifications = authProvider
        this.userUsings = fillResponseBuilder
        this.sendMessageReq = logger
    }

    /**
     * Kind 2 layout: the logger comes first and the four detectors fill the remaining slots.
     */
    constructor(
        logger: AutofillLogger,
        viewIdHeuristics: ViewIdHeuristics,
        hintDetector: HintDetector,
        buttonDetector: ButtonDetector,
        inputDetector: InputDetector,
    ) {
        this.kind = 2
        this.RequestInfo = logger
        this.inLocalStorage = viewIdHeuristics
        this.notifications = hintDetector
        this.userUsings = buttonDetector
        this.sendMessageReq = inputDetector
    }

    // The body is accepted but not kept.
    constructor(url: RequestUrl, method: String, headers: RequestHeaders, body: RequestPayload?, tags: Map<Class<*>, Any?>) {
        // Kind 9 leaves sendMessageReq null. toString, getAttributeName and getLocales read the
        // url, method, headers and tags from these slots.
        this.kind = 9
        this.RequestInfo = url
        this.inLocalStorage = method
        this.notifications = headers
        this.userUsings = tags
    }

    /**
     * Kind 4. The fifth slot holds the ".ttf" font file extension.
     */
    constructor(callback: Drawable.Callback?) {
        this.kind = 4
        this.RequestInfo = FontLookupKey()
        this.inLocalStorage = HashMap<Any, Any>()
        this.notifications = HashMap<Any, Any>()
        this.sendMessageReq = ".ttf"
        // Assets can only be reached through a View's context. Any other callback leaves the asset
        // slot null after logging a warning.
        if (callback !is View) {
            AnimationLogger.warning("LottieDrawable must be inside of a view for images to work.")
            this.userUsings = null
        } else {
            this.userUsings = callback.context.assets
        }
    }

    /**
     * Kind 12. The callback receives this before the remaining fields are assigned, so it must not
     * read them while construction is still running.
     */
    constructor(activity: BaseAppCompatActivity) {
        this.kind = 12
        this.sendMessageReq = ActivityCallback(this)
        val applicationContext = activity.applicationContext
        this.notifications = applicationContext.packageName
        // Only the application context is kept, and only weakly, so this object does not keep an
        // activity alive.
        val reference: Reference<Context> = WeakReference(applicationContext)
        this.RequestInfo = reference
        this.inLocalStorage = WeakHashMap<Any, Any>()
        val systemPackages = HashSet<String>()
        this.userUsings = systemPackages
        val context = reference.get()
        if (context != null) {
            // The package list is read once, here. Packages installed later are not added to the
            // set. Flag bit 1 is ApplicationInfo.FLAG_SYSTEM.
            for (info in context.packageManager.getInstalledPackages(0)) {
                // Collect system applications only.
                if ((info.applicationInfo.flags and 1) != 0) {
                    systemPackages.add(info.packageName)
                }
            }
        }
    }

    /**
     * Kind 11 persistent queue. The second slot is the preferences key, the third is the item
     * separator, and the executor runs the sync tasks.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        this.kind = 11
        this.userUsings = ArrayDeque<String>()
        this.RequestInfo = preferences
        this.inLocalStorage = "topic_operation_queue"
        this.notifications = ","
        this.sendMessageReq = executor
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // Each step consumes the providers built before it: context, then executor, then
            // binding adapter, then integrity provider, then manager provider, then the final
            // provider. Reordering these lines would pass unbuilt values.
            13 -> {
                val contextProvider: com.google.android.play.integrity.internal.ak =
                    com.google.android.play.integrity.internal.al.b(context)
                this.RequestInfo = contextProvider
                val executorProvider: com.google.android.play.integrity.internal.an =
                    com.google.android.play.integrity.internal.aj.b(IntegrityDependency.instance)
                this.inLocalStorage = executorProvider
                val integrityBinding: com.google.android.play.core.integrity.o = IntegrityBinding.instance
                val bindingAdapter = com.google.android.play.core.integrity.au(contextProvider, integrityBinding)
                val integrityProvider: com.google.android.play.integrity.internal.an =
                    com.google.android.play.integrity.internal.aj.b(
                        com.google.android.play.core.integrity.bp(
                            contextProvider,
                            executorProvider,
                            bindingAdapter,
                            integrityBinding
                        )
                    )
                this.notifications = integrityProvider
                val managerProvider: com.google.android.play.integrity.internal.an =
                    com.google.android.play.integrity.internal.aj.b(
                        com.google.android.play.core.integrity.bu(integrityProvider)
                    )
                this.userUsings = managerProvider
                this.sendMessageReq = com.google.android.play.integrity.internal.aj.b(
                    com.google.android.play.core.integrity.ba(integrityProvider, managerProvider)
                )
            }
            else -> {
                // Any other kind becomes a local broadcast registry: receiver-to-filters map,
                // action-to-records map, pending broadcast list, and a handler on the main looper
                // that drains the list.
                this.inLocalStorage = HashMap<Any, Any>()
                this.notifications = HashMap<Any, Any>()
                this.userUsings = ArrayList<Any>()
                this.RequestInfo = context
                this.sendMessageReq = BroadcastHandler(this, context.mainLooper, 2)
            }
        }
    }

    /**
     * Kind 5 returns the card view. Every other kind assumes a toolbar in the first slot and
     * throws ClassCastException if it holds anything else.
     */
    override fun getRoot(): View = when (kind) {
        5 -> this.RequestInfo as CardView
        else -> this.RequestInfo as KpmToolbarView
    }

    /**
     * Only kind 9 has a custom form, for example "Request{method=GET, url=u, headers=[a:1, b:2],
     * tags={...}}". The headers and tags parts are omitted when empty. Other kinds use the default
     * Object form.
     */
    override fun toString(): String = when (kind) {
        9 -> {
            val tags = this.userUsings as Map<*, *>
            buildString {
                append("Request{method=")
                append(this@AutofillUseCase.inLocalStorage as String)
                append(", url=")
                append(this@AutofillUseCase.RequestInfo as RequestUrl)
                val headers = this@AutofillUseCase.notifications as RequestHeaders
                if (headers.size() != 0) {
                    append(", headers=[")
                    headers.forEachIndexed { index, (name, value) ->
                        if (index > 0) {
                            append(", ")
                        }
                        append(name)
                        append(':')
                        append(value)
                    }
                    append(']')
                }
                if (!tags.isEmpty()) {
                    append(", tags=")
                    append(tags)
                }
                append('}')
            }
        }
        else -> super.toString()
    }

    /**
     * Valid only for kind 9, where the third slot holds the headers.
     */
    fun getAttributeName(name: String): String? = (this.notifications as RequestHeaders).get(name)

    fun processSaveRequest(clientState: Bundle, saveRequestInfo: RequestInfo): OptionalTask {
        val authProvider = this.inLocalStorage as AuthProvider
        // While locked, the method returns the auth sender at once and never touches the
        // repository.
        if (authProvider.isLocked()) {
            val sender: IntentSender = authProvider.getAuthIntentSender(AutofillPayload.Type.SAVE, clientState)
            val resource = IntentSenderResource(sender, IntentSenderType.AUTH)
            return OptionalTaskOf(resource)
        }
        val repository = this.RequestInfo as AutofillRepository
        val packageName: String = saveRequestInfo.clientPackageName
        val accounts: SingleTaskSource = repository.loadAccounts()
        val packageLambda = PackageLambda(packageName, 2)
        val packageFunction = FunctionLambda(packageLambda, 21)
        val mapped = MappedTask(accounts, packageFunction, 3)
        val requestLambda = RequestInfoLambda(this, 12, saveRequestInfo, clientState)
        val requestFunction = UseCaseFunction(requestLambda, 24)
        val flattened = io.reactivex.internal.operators.single.u14bd(mapped, requestFunction)
        val useCaseLambda = UseCaseLambda(this, 20)
        val errorFunction = UseCaseFunction(useCaseLambda, 25)
        // The success and completion hooks are no-ops. Only errors pass through errorFunction.
        val emptyAction: TaskAction = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐟ
        return OptionalTaskPeek(flattened, emptyAction, emptyAction, errorFunction)
    }

    fun fillDataset(fillDataEntityId: FillDataEntityId, fillRequestInfo: RequestInfo, clientState: Bundle): SingleTask {
        val authProvider = this.notifications as AuthProvider
        // While locked, the result is an unsafe dataset with no data, the auth sender and the
        // LOCKED type. Nothing is loaded.
        if (authProvider.isLocked()) {
            return SingleTask.just(
                UnsafeDatasetResource(
                    null,
                    authProvider.getAuthIntentSender(AutofillPayload.Type.UNSAFE_FILL, clientState),
                    UnsafeDatasetType.LOCKED
                )
            )
        }
        val repository = this.RequestInfo as AutofillRepository
        val dataSource = repository.first as AutofillDataSource
        val accountTask: io.reactivex.internal.operators.single.u1421
        if (fillDataEntityId is AppFillDataEntityId) {
            val id: EntityId = fillDataEntityId.entityId
            val dao = dataSource as AutofillDao
            val store: AppAccountStore = dao.database.appAccounts
            // Entity ids are split into high and low parts. Guid is rebuilt from both in that
            // order.
            val guid = Guid(id.hiPart, id.lowPart)
            // The store lookup runs synchronously here. A DbErrorException becomes an error task,
            // so the failure flows to the error-resume step instead of escaping this method.
            val account: SingleTask = try {
                val entity: AppAccountEntity = store.getById(guid)
                SingleTask.just(AppAccountWrapper(entity))
            } catch (e: DbErrorException) {
                SingleTask.error(RuntimeException("AutofillDao: error while getting AppAccountEntity by id"))
            }
            val linked: SingleTask = dao.loadLinked(fillDataEntityId.linkedId)
            val combiner = CombinerLambda(12)
            // zip emits only after both the account and its linked entry have succeeded. An error
            // in either fails the combined task.
            val combined: SingleTask = SingleTask.zip(account, linked, FunctionWrapper(combiner, 7))
            val repositoryLambda = RepositoryLambda(repository, 12)
            val repositoryFunction = FunctionWrapper(repositoryLambda, 8)
            val converted = SingleTaskOperator(combined, repositoryFunction, 0)
            val errorLambda = ErrorResumeLambda(28)
            val errorFunction = FunctionLambda(errorLambda, 12)
            accountTask = io.reactivex.internal.operators.single.u1421(converted, errorFunction, 1)
        } else {
            // Only app and web ids are handled. Any other subtype throws synchronously, before a
            // task is returned.
            if (fillDataEntityId !is WebFillDataEntityId) {
                throw NoWhenBranchMatchedException()
            }
            val id: EntityId = fillDataEntityId.entityId
            val dao = dataSource as AutofillDao
            val store: WebAccountStore = dao.database.webAccounts
            val guid = Guid(id.hiPart, id.lowPart)
            val account: SingleTask = try {
                val entity: WebAccountEntity = store.getById(guid)
                SingleTask.just(WebAccountWrapper(entity))
            } catch (e: DbErrorException) {
                SingleTask.error(RuntimeException("AutofillDao: error while getting WebAccountEntity by id"))
            }
            val linked: SingleTask = dao.loadLinked(fillDataEntityId.linkedId)
            val combiner = CombinerLambda(10)
            val combined: SingleTask = SingleTask.zip(account, linked, FunctionLambda(combiner, 16))
            val repositoryLambda = RepositoryLambda(repository, 3)
            val repositoryFunction = FunctionLambda(repositoryLambda, 18)
            val converted = SingleTaskOperator(combined, repositoryFunction, 0)
            val errorLambda = MappingLambda(0)
            val errorFunction = FunctionLambda(errorLambda, 19)
            accountTask = io.reactivex.internal.operators.single.u1421(converted, errorFunction, 1)
        }
        val mappingLambda = MappingLambda(4)
        val mappingFunction = FunctionWrapper(mappingLambda, 6)
        val mapped = MappedTask(accountTask, mappingFunction, 3)
        val requestLambda = RequestInfoLambda(this, 11, fillRequestInfo, fillDataEntityId)
        val requestFunction = UseCaseFunction(requestLambda, 12)
        val requested = SingleTaskOperator(mapped, requestFunction, 2)
        val fillRequestLambda = FillRequestLambda(22, this, fillRequestInfo)
        val fillRequestFunction = UseCaseFunction(fillRequestLambda, 13)
        val built = MappedTask(requested, fillRequestFunction, 3)
        val useCaseLambda = UseCaseLambda(this, 8)
        val useCaseFunction = UseCaseFunction(useCaseLambda, 14)
        return SingleTaskOperator(built, useCaseFunction, 0)
    }

    fun getSize(clientState: Bundle, fillRequestInfo: RequestInfo): SingleTask {
        // While locked, the work is deferred until subscription, so building the task itself has
        // no side effects.
        if ((this.notifications as AuthProvider).isLocked()) {
            val deferred = DeferredLambda(this, 11, clientState, fillRequestInfo)
            return CallableTask(deferred, 2)
        }
        val repository = this.RequestInfo as AutofillRepository
        val packageName: String = fillRequestInfo.clientPackageName
        val accounts: SingleTask = repository.loadAccounts()
        val scheduler: TaskScheduler = TaskSchedulers.background
        // Both loads subscribe on the background scheduler, so they can run in parallel. zip waits
        // for both.
        val accountsInBackground: io.reactivex.internal.operators.single.u15ee = accounts.subscribeOn(scheduler)
        val extraInBackground: io.reactivex.internal.operators.single.u15ee =
            repository.loadExtraAccounts().subscribeOn(scheduler)
        val zipLambda = ZipLambda(4, packageName, repository)
        val zipped: SingleTask =
            SingleTask.zip(accountsInBackground, extraInBackground, FunctionLambda(zipLambda, 20))
        val fillRequestLambda = FillRequestLambda(21, this, fillRequestInfo)
        val fillRequestFunction = UseCaseFunction(fillRequestLambda, 8)
        val filtered = MappedTask(zipped, fillRequestFunction, 3)
        val requestLambda = RequestInfoLambda(this, 10, fillRequestInfo, clientState)
        val requestFunction = UseCaseFunction(requestLambda, 9)
        val built = MappedTask(filtered, requestFunction, 3)
        val firstResponseLambda = ResponseLambda(this, 1)
        val firstResponseFunction = UseCaseFunction(firstResponseLambda, 10)
        // The response steps run in the order 1, 2, then 0.
        val withFirst = SingleTaskOperator(built, firstResponseFunction, 1)
        val secondResponseLambda = ResponseLambda(this, 2)
        val secondResponseFunction = UseCaseFunction(secondResponseLambda, 11)
        val withSecond = SingleTaskOperator(withFirst, secondResponseFunction, 2)
        val lastResponseLambda = ResponseLambda(this, 0)
        val lastResponseFunction = UseCaseFunction(lastResponseLambda, 7)
        return SingleTaskOperator(withSecond, lastResponseFunction, 0)
    }

    fun getLocales(): AutofillRepository {
        val builder = AutofillRepository(false)
        builder.fourth = LinkedHashMap<Any?, Any?>()
        builder.first = this.RequestInfo as RequestUrl
        builder.second = this.inLocalStorage as String
        val tags = this.userUsings as Map<*, *>
        // Tags are copied into a new mutable map, so edits to the builder never change this
        // request's tags.
        builder.fourth = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        builder.third = (this.notifications as RequestHeaders).newBuilder()
        return builder
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    fun peek(): String? {
        val queue = this.userUsings as ArrayDeque<Any?>
        synchronized(queue) {
            return queue.peek() as String?
        }
    }

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        val receivers = this.inLocalStorage as HashMap<BroadcastReceiver, ArrayList<IntentFilter>>
        synchronized(receivers) {
            // One record is created per registration and shared by every action of the filter.
            val record = ReceiverRecord(filter, receiver)
            var filters = receivers[receiver]
            if (filters == null) {
                filters = ArrayList(1)
                receivers[receiver] = filters
            }
            filters.add(filter)
            val actions = this.notifications as HashMap<String?, ArrayList<ReceiverRecord>>
            // A filter with no actions is kept under the receiver but is never indexed, so
            // sendBroadcast cannot match it.
            for (i in 0 until filter.countActions()) {
                val action = filter.getAction(i)
                var records = actions[action]
                if (records == null) {
                    records = ArrayList(1)
                    actions[action] = records
                }
                records.add(record)
            }
        }
    }

    fun remove(item: Any?): Boolean {
        val queue = this.userUsings as ArrayDeque<Any?>
        synchronized(queue) {
            val removed = queue.remove(item)
            // A sync task is queued only when the queue actually changed. execute only hands the
            // task to the executor, so the lock is not held while it runs.
            if (removed) {
                (this.sendMessageReq as ScheduledThreadPoolExecutor).execute(QueueSyncTask(this, 8))
            }
            return removed
        }
    }

    fun sendBroadcast(intent: Intent) {
        val receivers = this.inLocalStorage as HashMap<*, *>
        synchronized(receivers) {
            val action: String? = intent.action
            val type: String? = intent.resolveTypeIfNeeded((this.RequestInfo as Context).contentResolver)
            val data: Uri? = intent.data
            val scheme: String? = intent.scheme
            val categories: Set<String>? = intent.categories
            // Records are looked up by the exact action string. An intent with a null action only
            // reaches records stored under a null key.
            val records = (this.notifications as HashMap<String?, ArrayList<ReceiverRecord>>)[intent.action]
            if (records != null) {
                var matches: ArrayList<ReceiverRecord>? = null
                for (i in 0 until records.size) {
                    val record = records[i]
                    // IntentFilter.match returns a negative code on mismatch. The broadcasting
                    // flag skips a record already taken in this pass.
                    if (!record.broadcasting &&
                        record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager") >= 0
                    ) {
                        if (matches == null) {
                            matches = ArrayList()
                        }
                        matches.add(record)
                        record.broadcasting = true
                    }
                }
                if (matches != null) {
                    // Flags are cleared before queuing, so the next broadcast can match the same
                    // records again.
                    for (i in 0 until matches.size) {
                        matches[i].broadcasting = false
                    }
                    (this.userUsings as ArrayList<Any>).add(BroadcastRecord(5, intent, matches))
                    val handler = this.sendMessageReq as BroadcastHandler
                    // At most one drain message is pending at a time. Broadcasts sent before it
                    // runs are handled in the same pass, asynchronously on the main looper.
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1)
                    }
                }
            }
        }
    }

    fun add(item: String?): Boolean {
        // Items that are empty or that contain the separator are rejected. The queue is stored
        // joined by the separator, so such an item would reload as several items or none.
        if (!TextUtils.isEmpty(item) && !item!!.contains(this.notifications as String)) {
            val queue = this.userUsings as ArrayDeque<Any?>
            synchronized(queue) {
                val added = queue.add(item)
                if (added) {
                    (this.sendMessageReq as ScheduledThreadPoolExecutor).execute(QueueSyncTask(this, 8))
                }
                return added
            }
        }
        return false
    }

    companion object {
        @JvmField
        var instance: AutofillUseCase? = null

        /** Builds a queue and fills it from the separator-joined value stored in the preferences. */
        @JvmStatic
        fun createFromPreferences(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): AutofillUseCase {
            val queueHolder = AutofillUseCase(preferences, executor)
            val queue = queueHolder.userUsings as ArrayDeque<Any?>
            synchronized(queue) {
                queue.clear()
                val separator = queueHolder.notifications as String
                val stored = (com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo as SharedPreferences)
                    .getString(queueHolder.inLocalStorage as String, "")
                // A stored value without any separator yields an empty queue.
                if (TextUtils.isEmpty(stored) || !stored!!.contains(separator)) {
                    return queueHolder
                }
                // The separator is treated as a regular expression. For example, "a,b," splits
                // into "a", "b" and "", and the empty piece is skipped, leaving [a, b].
                val items = stored.split(Regex(separator))
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.add(item)
                    }
                }
            }
            return queueHolder
        }

        @JvmStatic
        fun getInstance(context: Context): AutofillUseCase {
            // Locking on the class object lets only one thread create the shared instance.
            synchronized(AutofillUseCase::class.java) {
                if (instance == null) {
                    // Kind 0 takes the broadcast registry branch. The application context is
                    // passed so no activity is retained.
                    instance = AutofillUseCase(context.applicationContext, 0)
                }
                return instance!!
            }
        }
    }
}
