package com.dorrarex.passwordmanager.domain.data.dao

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.SortContext.ViewType
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ActivationLambdas
import unnamed.CallbackAdapter3
import unnamed.ConsumerWrapper
import unnamed.DataDao
import unnamed.DatabaseCleanupTask
import unnamed.DatabaseEntityCache
import unnamed.DispatchingCallable
import unnamed.DocumentDaoAction
import unnamed.EntitiesSingleSource
import unnamed.EntityByIdLookup
import unnamed.EntityFilterFunction
import unnamed.EntityIndexLambda
import unnamed.EntityListAction
import unnamed.EntityMapper
import unnamed.EntityRepository
import unnamed.ExecutorSchedulers
import unnamed.FallbackLambdas
import unnamed.FilteredObservable
import unnamed.FirstElementStep
import unnamed.FunctionAdapter
import unnamed.FunctionReferenceAdapter
import unnamed.HiddenFlowable
import unnamed.JavaFunctionAdapter
import unnamed.LambdaDispatcher6
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.SwitchedFunction02
import unnamed.LoaderCallbacks
import unnamed.LoaderLambdas
import unnamed.MappedObservable
import unnamed.MapperAdapter
import unnamed.MultiTaskCallable
import unnamed.OtpCodeRepository2
import android.os.Build
import unnamed.SaveLambdas
import unnamed.SingleStep
import unnamed.StorageInfo
import unnamed.SingleTransform
import unnamed.SyncRequest
import unnamed.SyncService
import unnamed.PasswordCheckSource
import unnamed.ThreadPools
import unnamed.WrappingObservable

class DataDaoImpl(
    @JvmField val database: Database,
    @JvmField val ucpClient: EntityRepository,
    @JvmField val syncManager: EntityRepository,
    @JvmField val licenseManager: EntityRepository,
    /** The linked security app messenger (PasswordCheckSource): the document count goes there. */
    @JvmField val documentsCountQt: dagger.Lazy<PasswordCheckSource>,
    @JvmField val schedulers: ThreadPools,
    @JvmField val otpDao: OtpCodeRepository2,
    @JvmField val partialUpdater: DatabaseEntityCache,
    @JvmField val activationProcessor: SyncService,
) : DataDao {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        init {
            DataDao::class.simpleName
        }

        // Resolved by the position of the constant in EntityType.
        @JvmStatic
        fun toViewType(type: EntityType): ViewType? {
            return when (type.ordinal) {
                18 -> ViewType.Favorites
                1 -> ViewType.Passkeys
                2, 3, 4 -> ViewType.OneTimePasswordCodes
                5 -> ViewType.AllAccounts
                6 -> ViewType.WebAccounts
                7 -> ViewType.AppAccounts
                8 -> ViewType.SimpleAccounts
                9 -> ViewType.BankCards
                10 -> ViewType.Addresses
                11 -> ViewType.SecureMemos
                12, 13, 14, 15 -> ViewType.Images
                else -> null
            }
        }
    }

    @JvmField
    val uiSchedulerLazy: Lazy<Any?> = lazy { AndroidSchedulers.mainThread() }

    @JvmField
    val stateRelay = BehaviorSubject.create<EntitiesListWrapper>()

    @JvmField
    val stateSubject = stateRelay.toSerialized()

    @JvmField
    internal val entityCache = ConcurrentHashMap<Guid, SyncRequest>()

    override fun getMainScheduler(): Scheduler = uiSchedulerLazy.value as Scheduler

    override fun getIoScheduler(): Scheduler = ExecutorSchedulers.ioScheduler

    init {
        val emptyAction = Functions.EMPTY_ACTION

        database.lockedState.observeOn(getMainScheduler()).switchMapSingle(
            FunctionAdapter(EntityListAction(this, 1), 16) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>,
        ).subscribe(
            FunctionReferenceAdapter(EntityMapper(4), 2),
            FunctionReferenceAdapter(DataDaoImplUnlock3, 14),
            emptyAction,
        )

        FilteredObservable(
            database.changesSubject.observeOn(getMainScheduler()),
            FunctionAdapter(EntityMapper(5), 18),
            0,
        ).concatMapSingle(
            FunctionAdapter(EntityListAction(this, 2), 19) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>,
        ).subscribe(
            FunctionReferenceAdapter(EntityFilterFunction(19), 15),
            FunctionReferenceAdapter(DataDaoImplChange4, 18),
            emptyAction,
        )

        MappedObservable(
            MappedObservable(
                FilteredObservable(
                    stateSubject.observeOn(ExecutorSchedulers.SCHEDULER_KIND_1),
                    CallbackAdapter3(EntityFilterFunction(20), 8),
                    0,
                ),
                FunctionAdapter(EntityMapper(this), 13),
                0,
            ),
            FunctionAdapter(EntityMapper(3), 14),
            1,
        ).observeOn(getMainScheduler())
            .subscribe(
                FunctionAdapter(EntityListAction(this, 0), 15),
                FunctionReferenceAdapter(DataDaoImplCount5, 12),
                emptyAction,
            )

        val disposables = activationProcessor.syncState
        disposables.clear()
        activationProcessor.running.set(false)
        disposables.add(
            HiddenFlowable(activationProcessor.database.entityActiveSubject)
                .subscribe(CallbackAdapter3(ActiveChangesSubscriber(activationProcessor), 21)),
        )
        val licenseChanges = MappedObservable(
            FilteredObservable(
                FilteredObservable(
                    WrappingObservable(
                        (activationProcessor.licenseManager.get() as LicenseManager).licenseInfoSubject
                            .observeOn(ExecutorSchedulers.ioScheduler),
                        0,
                    ),
                    CallbackAdapter3(DatabaseCleanupTask(activationProcessor, 0), 22),
                    0,
                ),
                CallbackAdapter3(ActivationLambdas(27), 23),
                0,
            ),
            CallbackAdapter3(DatabaseCleanupTask(activationProcessor, 1), 24),
            0,
        )
        disposables.add(
            licenseChanges.subscribe(
                ConsumerWrapper(ActivationLambdas(28)),
                FunctionReferenceAdapter(EntityActivationProcessorActiveChanges6, 21),
                emptyAction,
            ),
        )

        activationProcessor.eventProcessor
            .observeOn(getMainScheduler(), false, Flowable.bufferSize())
            .subscribe(FunctionReferenceAdapter(DataDaoImplActiveChanges1(this), 13))
    }

    fun publish(
        entities: List<IEntity>,
        state: EntitiesListWrapper.State,
    ) {
        val list = EntitiesListWrapper(CopyOnWriteArrayList(entities), state)
        stateSubject.onNext(list)
    }

    override fun observeEntities(): MappedObservable =
        MappedObservable(
            FilteredObservable(
                WrappingObservable(stateSubject, 1),
                CallbackAdapter3(EntityFilterFunction(16), 5),
                0,
            ),
            CallbackAdapter3(EntityFilterFunction(17), 6),
            0,
        )

    override fun observeChanges(): WrappingObservable = WrappingObservable(stateSubject, 1)

    override fun getFileMeta(guid: Guid): Single<Any?> {
        val found = find(guid).observeOn(getIoScheduler())
        val fileMeta = SingleTransform(found, Functions.castFunction(BaseFileMeta::class.java), 3)
        val loaded = SingleTransform(
            fileMeta,
            CallbackAdapter3(DocumentDaoAction(this, guid, 5), 3),
            3,
        ).observeOn(getMainScheduler())
        return SingleStep(loaded, CallbackAdapter3(EntityListAction(this, 18), 4), 2)
            .observeOn(getIoScheduler())
    }

    override fun getEntityVersion(guid: Guid, uiIndex: Int): Single<Any?> {
        val loaded = SingleTransform(
            getFileMeta(guid),
            MapperAdapter(EntityIndexLambda(this, guid, uiIndex, 1), 29),
            3,
        )
        val checked = SingleStep(loaded, FunctionReferenceAdapter(EntityFilterFunction(15), 13), 1)
        return SingleTransform(checked, FunctionAdapter(FallbackLambdas(25), 17), 2)
            .subscribeOn(getIoScheduler())
    }

    override fun find(guid: Guid): SingleTransform {
        val filtered = FilteredObservable(
            WrappingObservable(stateSubject, 1),
            MapperAdapter(EntityFilterFunction(9), 21),
            0,
        )
        return SingleTransform(
            FirstElementStep(filtered),
            MapperAdapter(EntityByIdLookup(guid, 3), 22),
            3,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeStorageInfo(): Observable<StorageInfo> {
        val filtered = FilteredObservable(
            WrappingObservable(stateSubject, 1),
            FunctionAdapter(EntityMapper(6), 20),
            0,
        ).observeOn(getIoScheduler())
        val mapped = MappedObservable(filtered, FunctionAdapter(EntityMapper(7), 21), 0)
        val remapped = MappedObservable(mapped, FunctionAdapter(EntityMapper(9), 22), 0)
        return WrappingObservable(remapped, 0) as Observable<StorageInfo>
    }

    override fun loadAllEntities(): Single<Any?> {
        val created = io.reactivex.internal.operators.single.SingleCreate(EntitiesSingleSource(this, 0))
        val checked = SingleStep(created, FunctionReferenceAdapter(EntityMapper(11), 4), 1)
        val loaded = SingleTransform(checked, FunctionAdapter(FallbackLambdas(24), 26), 2)
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
        val activated = SingleStep(loaded, FunctionAdapter(EntityListAction(this, 3), 27), 2)
        return SingleStep(activated, FunctionAdapter(EntityListAction(this, 4), 28), 0)
            .onErrorReturnItem(emptyList<Any>())
    }

    override fun isEntityActive(guid: Guid): Single<Any?> {
        val checked = io.reactivex.internal.operators.single.SingleFromCallable(DispatchingCallable(2, this, guid))
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
        val mapped = SingleStep(checked, MapperAdapter(DocumentDaoAction(this, guid, 3), 13), 2)
        return SingleStep(mapped, FunctionReferenceAdapter(EntityFilterFunction(5), 6), 0)
            .onErrorReturnItem(false)
    }

    override fun replaceEntity(
        entity: IEntity,
        predicate: (IEntity) -> Boolean,
    ): Boolean = synchronized(stateRelay) {
        stateRelay.value?.run {
            val updatedList = entities.toMutableList()
            val index = updatedList.indexOfFirst(predicate)
            if (index < 0)
                return false

            updatedList[index] = entity as Entity

            publish(updatedList, state)
        }
        true
    }

    override fun deleteEntity(guid: Guid) {
        val found = find(guid).observeOn(getMainScheduler())
        val updated = SingleStep(
            found,
            FunctionReferenceAdapter(DataDaoImplDeleteEntityIgnore1(this), 16),
            2,
        ).observeOn(getIoScheduler())
        val deleted: Single<Any?> = SingleStep(updated, CallbackAdapter3(EntityListAction(this, 19), 7), 2)
            .subscribeOn(getMainScheduler())
        val observer = ConsumerSingleObserver<Any>(
            FunctionReferenceAdapter(EntityFilterFunction(18), 14),
            FunctionReferenceAdapter(DataDaoImplDeleteEntityIgnore4, 17),
        )
        deleted.subscribe(observer)
    }

    // Starts the loader for the guid once and re-emits its updates.
    override fun observeEntityLoad(guid: Guid): Observable<Any?> {
        val loader: SyncRequest = if (Build.VERSION.SDK_INT >= 24) {
            entityCache.computeIfAbsent(
                guid,
                JavaFunctionAdapter(DocumentDaoAction(guid, this), 0),
            ) as SyncRequest
        } else {
            entityCache[guid] ?: SyncRequest(guid, syncManager.get() as SynchManager).let { created ->
                entityCache.putIfAbsent(guid, created) ?: created
            }
        }
        val scheduler = getIoScheduler()
        val onLoadCompleted = SwitchedFunction02(29, this, guid)
        val changes = synchronized(loader) {
            val subscription = loader.observer
            if (subscription == null || subscription.isDisposed()) {
                val created: Single<Any?> =
                    io.reactivex.internal.operators.single.SingleCreate(CallbackAdapter3(loader, 16))
                val withFallback = created.onErrorReturnItem(false)
                val started = SingleStep(withFallback, CallbackAdapter3(LoaderLambdas(loader, 0), 14), 2)
                val finished = SingleStep(started, CallbackAdapter3(LoaderLambdas(loader, 1), 15), 1)
                val loaded = finished.doAfterTerminate(LoaderCallbacks(loader, 7))
                val notified = loaded.doFinally(LoaderCallbacks(onLoadCompleted, 8))
                val completable = notified.ignoreElement()
                loader.observer = completable.onErrorComplete()
                    .subscribeOn(scheduler)
                    .subscribe() as EmptyCompletableObserver
            }
            HiddenFlowable(loader.subject)
        }
        val bufferSize = Flowable.bufferSize()
        val observed = changes.observeOn(getMainScheduler(), false, bufferSize)
        val withCallback = observed.doOnNext(MapperAdapter(DocumentDaoAction(this, guid, 1), 7))
            .observeOn(getIoScheduler(), false, bufferSize)
        return withCallback.toObservable()
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeByType(type: EntityType): Observable<List<Entity>> {
        val filtered = FilteredObservable(
            WrappingObservable(stateSubject, 1),
            FunctionAdapter(EntityMapper(8), 25),
            0,
        ).observeOn(getIoScheduler())
        return MappedObservable(filtered, MapperAdapter(LambdaDispatcher6(27, this, type), 3), 0) as Observable<List<Entity>>
    }

    override fun saveEntities(guid: Guid, entities: List<IEntity>): Single<Any?> {
        val save = io.reactivex.internal.operators.single.SingleFromCallable(MultiTaskCallable(this, 3, guid, entities))
        return SingleStep(save, FunctionReferenceAdapter(SaveLambdas(guid, entities, 2), 8), 1)
            .subscribeOn(getIoScheduler())
    }

    /** The name of the group [guid], read from the vault's groups (MainActivity's toast after a move). */
    fun getGroupName(guid: Guid): Single<String> =
        Single.fromCallable { database.groupStore.getGroup(guid).getName() }

    /** Reads every group of the vault (MainActivity loads them before it opens the move screen). */
    fun getGroups(): java.util.concurrent.Callable<List<Any?>> =
        java.util.concurrent.Callable { database.groupStore.getAllGroups().toList() }
}
