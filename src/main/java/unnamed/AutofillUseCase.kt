/*
 * Adapts autofill save and fill requests into RxJava pipelines and also serves as a view binding
 * whose root is a card or a toolbar. Five untyped slots plus an int kind hold different objects
 * depending on the constructor. Each method casts the slots to the types it needs and never checks
 * kind, so an instance only works with the methods whose casts match its layout. Every request
 * method first asks the auth provider whether the vault is locked and, if so, returns an auth
 * intent sender without touching the repository. Otherwise it loads accounts, chains mapping steps
 * and logs failures through the logger in the fifth slot.
 */
package unnamed

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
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
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.Callable

/**
 * Multi-purpose holder: [kind] selects the role of an instance and how its untyped fields are read.
 */
@Suppress("UNCHECKED_CAST")
class AutofillUseCase : ViewBinding {
    /**
     * getRoot reads this value, where only 5 is special; the typed constructors set 10, 8 or 7,
     * but none of the request methods checks it.
     */
    @JvmField
    val kind: Int

    /**
     * The slot's name says nothing about its contents: the typed constructors put the repository
     * here, and getRoot reads it as the root view.
     */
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
     * Stores the five values into the slots in order without type checks, so a wrong type only
     * surfaces as a ClassCastException at the first cast that reads it.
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
     * createSaveRequest reads the slots in this order.
     */
    constructor(
        autofillRepo: MultiRoleHolder,
        authProvider: AutofillProgressHelper,
        updatePromptProvider: ContextHolder,
        fillDataBuilder: RequestParser,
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
     * Kind 8 layout: the auth provider goes in the third slot. onFillRequest and createFillResponse read it
     * from there, unlike kind 10.
     */
    constructor(
        autofillRepo: MultiRoleHolder,
        recentRepo: RecentFillItemStorage,
        authProvider: AutofillProgressHelper,
        datasetBuilder: AutofillDatasetBuilder,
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
     * Kind 7 layout: the auth provider goes in the third slot and the response builder in the
     * fourth, which is where createFillResponse reads them.
     */
    constructor(
        autofillRepo: MultiRoleHolder,
        recentRepo: RecentFillItemStorage,
        authProvider: AutofillProgressHelper,
        fillResponseBuilder: AutofillResponseBuilder,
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
     * Kind 5 yields a CardView and every other kind a KpmToolbarView, so this is only valid when
     * the first slot holds that view.
     */
    override fun getRoot(): View = when (kind) {
        5 -> this.RequestInfo as CardView
        else -> this.RequestInfo as KpmToolbarView
    }

    /**
     * Returns either an IntentSenderResource while locked, or the result of the request function
     * applied to the package-mapped primary items. Errors are logged and still reach the
     * subscriber.
     */
    internal fun createSaveRequest(clientState: Bundle, saveRequestInfo: RequestInfo): Maybe<*> {
        val authProvider = this.inLocalStorage as AutofillProgressHelper
        // The locked check comes before any repository access. The SAVE sender carries clientState
        // so the unlocked flow receives the same request state.
        if (authProvider.isLocked()) {
            val sender: IntentSender = authProvider.getAuthIntentSender(AutofillPayload.Type.SAVE, clientState)
            val resource = IntentSenderResource(sender, IntentSenderType.AUTH)
            return Maybe.just(resource)
        }
        val repository = this.RequestInfo as MultiRoleHolder
        val packageName: String = saveRequestInfo.clientPackageName
        val accounts: Single<*> = repository.loadPrimaryItems()
        val packageLambda = StringBoundFunction(packageName, 2)
        val packageFunction = FunctionWrapper(packageLambda, 21)
        val mapped = SingleTransform(accounts, packageFunction, 3)
        val requestLambda = DispatchFunction12(this, 12, saveRequestInfo, clientState)
        val requestFunction = FunctionWrapper(requestLambda, 24)
        // The `!!` throws if the mapped step yields null, and whatever requestFunction returns
        // must be a MaybeSource or the cast fails inside the stream.
        val flattened = mapped.flatMapMaybe { entities -> requestFunction.apply(entities!!) as MaybeSource<Any> }
        // The error log of the save use case (the listed SaveFillDataUseCaseInvoke2 piece).
        val useCaseLambda = { e: Any? ->
            (this.sendMessageReq as AutofillLogger).error("SaveFillDataUseCase: Error while flat mapping: $e", e as Throwable)
        }
        val errorFunction = FunctionWrapper(useCaseLambda, 25)
        // doOnError only adds the log as a side effect; the error still terminates the returned
        // Maybe.
        return flattened.doOnError(errorFunction)
    }

    /**
     * Resolves one chosen item into a fill result: it reads the account and its login by id, zips
     * them, casts the result to AccountListItem, and then runs the request and switch steps.
     * Failures are logged at the end.
     */
    internal fun onFillRequest(fillDataEntityId: EntityIdPair, fillRequestInfo: RequestInfo, clientState: Bundle): Single<*> {
        val authProvider = this.notifications as AutofillProgressHelper
        // While locked, the result has no dataset, only an UNSAFE_FILL auth sender and the LOCKED
        // type, and no database read happens.
        if (authProvider.isLocked()) {
            return Single.just(
                UnsafeDatasetResource(
                    null,
                    authProvider.getAuthIntentSender(AutofillPayload.Type.UNSAFE_FILL, clientState),
                    UnsafeDatasetType.LOCKED
                )
            )
        }
        val repository = this.RequestInfo as MultiRoleHolder
        val dataSource = repository.first as AutofillDaoHolder
        val accountTask: Single<*>
        // The id's runtime type picks the store: an AppFillItem reads the app-account store, an
        // AccountLoginEntityPair reads the web-account store, and any other type throws at once.
        if (fillDataEntityId is AppFillItem) {
            val id: EntityId = fillDataEntityId.getAccountEntityId()
            val dao = dataSource as AutofillDao
            val store: EntityRepository2 = dao.database.appAccountStore
            // The store key is rebuilt from the entity id's two halves.
            val guid = Guid(id.hiPart, id.lowPart)
            // This read runs synchronously while the pipeline is being built, not on subscription.
            // A DbErrorException becomes an error Single whose fixed message carries no cause.
            val account: Single<*> = try {
                val entity: AppAccountEntity = store.getAppAccount(guid)
                Single.just(AppAccountEntity2(entity))
            } catch (e: DbErrorException) {
                Single.error<Any>(RuntimeException("AutofillDao: error while getting AppAccountEntity by id"))
            }
            val linked: Single<*> = dao.getLoginById(fillDataEntityId.getLoginEntityId())
            val combiner = FunctionDispatcher3(12)
            // zip emits only after both the account and the login succeed; if either one fails,
            // the combined Single fails.
            val combined: Single<*> = Single.zip(account, linked, FunctionWrapper(combiner, 7))
            // The repository logs a failed read ("fill app data by id").
            val repositoryLambda = AutofillCallbackHandler(repository, 12)
            val repositoryFunction = FunctionWrapper(repositoryLambda, 8)
            // The obfuscated error step after it (R8 lambda ErrorResumeLambda 28) has no body
            // anywhere: left out, so an error goes on to the use case's error log.
            accountTask = SingleStep(combined, repositoryFunction, 0)
        } else {
            // Reached only for non-AppFillItem ids, and only AccountLoginEntityPair is accepted.
            if (fillDataEntityId !is AccountLoginEntityPair) {
                throw NoWhenBranchMatchedException()
            }
            val id: EntityId = fillDataEntityId.getAccountEntityId()
            val dao = dataSource as AutofillDao
            val store: WebAccountRepository = dao.database.webAccountStore
            val guid = Guid(id.hiPart, id.lowPart)
            val account: Single<*> = try {
                // The cast sits inside the try, but a ClassCastException is not a
                // DbErrorException, so it escapes this method directly rather than becoming an
                // error Single.
                val entity: WebAccountEntity = store.getAccount(guid) as WebAccountEntity
                Single.just(WebAccountItem2(entity))
            } catch (e: DbErrorException) {
                Single.error<Any>(RuntimeException("AutofillDao: error while getting WebAccountEntity by id"))
            }
            val linked: Single<*> = dao.getLoginById(fillDataEntityId.getLoginEntityId())
            val combiner = FunctionDispatcher3(10)
            val combined: Single<*> = Single.zip(account, linked, FunctionWrapper(combiner, 16))
            // The repository logs a failed read ("fill web data by id").
            val repositoryLambda = AutofillCallbackHandler(repository, 3)
            val repositoryFunction = FunctionWrapper(repositoryLambda, 18)
            // As in the app branch, the obfuscated error step (R8 lambda MappingLambda 0) is left
            // out.
            accountTask = SingleStep(combined, repositoryFunction, 0)
        }
        // Both branches give a fill data entity (app or web item).
        val mappingLambda = { item: Any? -> item as AccountListItem }
        // The cast to AccountListItem is the common type both branches must produce; anything else
        // fails the stream with a ClassCastException.
        val mappingFunction = FunctionWrapper(mappingLambda, 6)
        val mapped = SingleTransform(accountTask, mappingFunction, 3)
        val requestLambda = DispatchFunction12(this, 11, fillRequestInfo, fillDataEntityId)
        val requestFunction = FunctionWrapper(requestLambda, 12)
        // The order is fixed: the item is mapped, then the request step runs with the request info
        // and id, then switch lambda 22 builds the result.
        val requested = SingleStep(mapped, requestFunction, 2)
        val fillRequestLambda = SwitchLambda(22, this, fillRequestInfo)
        val fillRequestFunction = FunctionWrapper(fillRequestLambda, 13)
        val built = SingleTransform(requested, fillRequestFunction, 3)
        val useCaseLambda = { e: Any? ->
            (this.sendMessageReq as AutofillLogger).error("Error while producing unsafe dataset: $e", e as Throwable)
        }
        // The lambda casts its argument to Throwable, so it must only receive errors.
        val useCaseFunction = FunctionWrapper(useCaseLambda, 14)
        return SingleStep(built, useCaseFunction, 0)
    }

    /**
     * Builds the fill response for the requesting app: an auth-only response while locked,
     * otherwise the primary and secondary items loaded in the background, merged, filtered and
     * built. Start, success and error are each logged.
     */
    internal fun createFillResponse(clientState: Bundle, fillRequestInfo: RequestInfo): Single<*> {
        if ((this.notifications as AutofillProgressHelper).isLocked()) {
            // Locked: the response only asks for the unlock screen (the auth sender of a FILL
            // payload over the same client state), which then answers the request.
            val deferred = Callable {
                // The AutofillResponseBuilder cast means this method needs a layout with the
                // builder in the fourth slot, such as kind 7.
                val authSender = (this.notifications as AutofillProgressHelper).getAuthIntentSender(AutofillPayload.Type.FILL, clientState)
                FillResponseResource(
                    (this.userUsings as AutofillResponseBuilder).buildAuthResponse(authSender, fillRequestInfo, clientState),
                    FillResponseType.LOCKED
                )
            }
            // The sender and response are built inside the Callable, so that work runs only when
            // the Callable is called, not while this method returns.
            return CallableSource(deferred, 2)
        }
        val repository = this.RequestInfo as MultiRoleHolder
        val packageName: String = fillRequestInfo.clientPackageName
        val accounts: Single<*> = repository.loadPrimaryItems()
        val scheduler: io.reactivex.Scheduler = ExecutorSchedulers.ioScheduler
        // Both loads get subscribeOn with the I/O scheduler, so zip subscribes to them on separate
        // workers and they can run concurrently.
        val accountsInBackground: Single<*> = accounts.subscribeOn(scheduler)
        val extraInBackground: Single<*> =
            repository.loadSecondaryItems().subscribeOn(scheduler)
        // The app and web items together, matched and sorted for the requesting app as the
        // show-all screen sorts them (LambdaDispatcher6 kind 3).
        val zipLambda = { primary: Any?, secondary: Any? ->
            LambdaDispatcher6(3, repository, packageName).invoke((primary as List<*>) + (secondary as List<*>))
        }
        // The combined list puts primary items first, then secondary items. For example, 3 primary
        // and 2 secondary items give a 5-element list before matching and sorting. A non-List
        // emission fails the cast.
        val zipped: Single<*> =
            Single.zip(accountsInBackground, extraInBackground, FunctionWrapper(zipLambda, 20))
        val fillRequestLambda = SwitchLambda(21, this, fillRequestInfo)
        val fillRequestFunction = FunctionWrapper(fillRequestLambda, 8)
        val filtered = SingleTransform(zipped, fillRequestFunction, 3)
        val requestLambda = DispatchFunction12(this, 10, fillRequestInfo, clientState)
        val requestFunction = FunctionWrapper(requestLambda, 9)
        val built = SingleTransform(filtered, requestFunction, 3)
        val logger = this.sendMessageReq as AutofillLogger
        // The log lambdas ignore or cast their argument: the start log ignores it, the success log
        // needs a FillResponseResource, and the error log needs a Throwable.
        val firstResponseLambda = { _: Any? -> logger.log("createFillResponse(): started", null) }
        val firstResponseFunction = FunctionWrapper(firstResponseLambda, 10)
        val withFirst = SingleStep(built, firstResponseFunction, 1)
        val secondResponseLambda = { result: Any? -> logger.log("createFillResponse(): success, type = ${(result as FillResponseResource).type}", null) }
        val secondResponseFunction = FunctionWrapper(secondResponseLambda, 11)
        val withSecond = SingleStep(withFirst, secondResponseFunction, 2)
        val lastResponseLambda = { e: Any? -> logger.error("createFillResponse(): error: $e", e as Throwable) }
        val lastResponseFunction = FunctionWrapper(lastResponseLambda, 7)
        // The error log is the outermost step, so it sees failures from every step above it.
        return SingleStep(withSecond, lastResponseFunction, 0)
    }
}
