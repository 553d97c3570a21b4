package unnamed

import androidx.fragment.app.FragmentActivity

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.otp.ConflictResolutionMapper
import com.dorrarex.passwordmanager.otp.ImportStateObserver
import com.dorrarex.passwordmanager.shared.BaseKpmApplication

import io.reactivex.Flowable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.processors.BehaviorProcessor

/**
 * Owns Rx subscriptions through the base class and holds the fragment only between attachment and
 * onCleared.
 */
class OtpViewModel(
    val dataDao: DataDao,
    schedulers: ThreadPools
) : DisposableViewModel() {
    var fragmentHolder: EntityMenuHandler? = null
    /**
     * createDefault means every new subscriber first receives the default holder before any later
     * item.
     */
    val stateProcessor: BehaviorProcessor<Any> = BehaviorProcessor.createDefault(DefaultHolder3.INSTANCE)
    val refreshSubject: BehaviorProcessor<Any> = BehaviorProcessor.createDefault(DefaultHolder3.INSTANCE)

    init {
        // The subscription is handed to addDisposable so it ends with the view model.
        addDisposable(this.refreshSubject.observeOn(SchedulerHolder.getScheduler(), false, Flowable.bufferSize())
            .subscribe(FunctionAdapter(ImportStateObserver(this), 20)))
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the holder so a cleared model keeps no fragment reference. Later code that needs
        // it will throw.
        this.fragmentHolder = null
    }

    /**
     * Only builds the chain. The parse callable runs when the caller subscribes, on the IO
     * scheduler, and results arrive on the main scheduler.
     */
    fun resolveConflict(otpUri: String, groupId: Guid?, action: ConflictAction): ConflictResolution {
        val entityDao = dataDao as DataDaoImpl
        val otpDao = entityDao.otpDao
        val parsed = io.reactivex.internal.operators.single.SingleFromCallable(TaskCallable(otpUri, action, otpDao, groupId, 1))
        val withFallback = parsed.onErrorReturn { OtpErrorResult(it) }
        val observed = withFallback.subscribeOn(entityDao.getIoScheduler()).observeOn(entityDao.getMainScheduler())
        val mapped = SingleTransform(observed, MapperAdapter(EntityListAction(entityDao, 11), 16), 3)
        val onSubscribe = SingleStep(mapped, FunctionAdapter(OtpEventHandler(this, 0), 14), 2)
        val onError = SingleStep(onSubscribe, FunctionAdapter(OtpEventHandler(this, 1), 15), 0)
        // Once the save ends the refresh state goes back to its default, so a replay of the
        // processor does not hand the same pending import over again.
        return onError.doFinally { refreshSubject.onNext(DefaultHolder3.INSTANCE) }
    }

    fun onCodeSelected(code: BaseOtpCode?) {
        if (code == null) {
            // The merged class's initialisation read R8 left for the null path (its one static
            // field, the settings table).
            val properties = SettingsEditor.SETTINGS
        }
        // For a code, the R8-merged statics SettingsEditor.handleSingleCode() (a code that is not
        // a group) and handleCode() ran here; their bodies are lost without trace: dropped.
        // Throws IllegalArgumentException if no holder is set, for example after onCleared.
        val holder = requireNotNull(this.fragmentHolder)
        val activity: FragmentActivity? = holder.fragment.activity
        // A detached fragment has no activity. The promo is then skipped.
        if (activity != null) {
            BaseKpmApplication.from(activity)
            BaseKpmApplication.showPromo(activity)
        }
    }

    fun addOtpFromUri(itemId: ItemId?, otpUri: String) {
        // A null itemId saves the code with no entity guid.
        val entityGuid: Guid? = if (itemId != null) itemId.toGuid() else null
        val entityDao = dataDao as DataDaoImpl
        val otpDao = entityDao.otpDao
        val source = io.reactivex.internal.operators.single.SingleDefer(MultiTaskCallable(otpDao, 8, otpUri, entityGuid) as java.util.concurrent.Callable<io.reactivex.SingleSource<Any?>>)
        val observed = source.subscribeOn(entityDao.getIoScheduler()).observeOn(entityDao.getMainScheduler())
        val mapped = SingleStep(observed, MapperAdapter(EntityListAction(entityDao, 9), 14), 2)
        val checked = SingleStep(mapped, MapperAdapter(EntityListAction(entityDao, 10), 15), 1)
        val map = checked.doFinally {
            // Ends the busy mark the subscribe step set, and wakes whoever waits on it.
            val updater = entityDao.partialUpdater
            updater.lock.lock()
            try {
                updater.busy.set(false)
                updater.lockCondition.signalAll()
            } finally {
                updater.lock.unlock()
            }
        }
        // The observer is registered as a disposable so in-flight work is cut off when the model
        // is cleared.
        val consumerSingleObserver = ConsumerSingleObserver<Any>(FunctionAdapter(OtpEventHandler(this, 3), 18), FunctionAdapter(OtpEventHandler(this, 4), 19))
        map.subscribe(consumerSingleObserver)
        addDisposable(consumerSingleObserver)
    }

    fun addOtpCopy(itemId: ItemId?, otpUri: String) {
        val entityDao = dataDao as DataDaoImpl
        val otpDao = entityDao.otpDao
        val lookup = io.reactivex.internal.operators.maybe.MaybeFromCallable(OtpUriCallable(otpUri, otpDao))
        val subscribed = lookup.subscribeOn(entityDao.getIoScheduler())
        // Shared no-op for the Maybe callbacks this chain does not need.
        val onFound = subscribed.doOnSuccess(FunctionAdapter(DispatchFunction12(this, 5, otpUri, itemId), 16))
        val onDone = onFound.doOnError(FunctionAdapter(OtpEventHandler(this, 2), 17))
        // resolveConflict only builds a chain here. It runs only if the combined chain subscribes to it.
        val saveCopy = this.resolveConflict(otpUri, if (itemId != null) itemId.toGuid() else null, ConflictAction.SaveCopy)
        val switched = onDone.switchIfEmpty(saveCopy)
        addDisposable(switched.ignoreElement().onErrorComplete().subscribe())
    }

    fun processPendingOtp(onConflict: ConflictAction) {
        val pending = this.refreshSubject.ofType(OtpImportItem::class.java).onBackpressureLatest()
        val mapper = FunctionAdapter(ConflictResolutionMapper(this, onConflict), 13)
        // Int.MAX_VALUE always passes this check and sets no practical limit on concurrency.
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        val merged = pending.flatMapSingle(mapper as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>, false, Int.MAX_VALUE)
        addDisposable(merged.ignoreElements().onErrorComplete().subscribe())
    }
}

/** What a pending import's save gives: its result, once subscribed. */
typealias ConflictResolution = io.reactivex.Single<Any?>

/** What the view model's state streams carry. */
typealias ImportState = BaseItem
