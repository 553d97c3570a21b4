package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent.Footer

class MykLicensesFeatureImpl(
    storeFactory: StoreFactory,
    val executorFactory: Function1<*, *>,
    reducer: MessageReducer,
    args: MykLicensesComponent.Args
) : MykLicensesFeature,
    ViewStateController {

    /**
     * The store is created once per feature instance; its initial state has no footer and takes
     * the back-arrow flag from args.
     */
    val store = storeFactory.create(
        MykLicensesFeatureImpl::class.simpleName,
        LicensesState(Footer.None, args.showBackArrow, 10),
        Bootstrappers.fromAction(DispatchFunction1(args, 28)),
        CoroutinesExecutor(10, executorFactory, args),
        reducer,
        2
    )

    /**
     * Intents go to the store unfiltered.
     */
    override fun accept(intent: LicenseSelection) {
        store.accept(intent)
    }

    override fun dispose() = store.dispose()
    /**
     * The cast assumes the store only ever holds a LicensesState; any other value throws
     * ClassCastException on read.
     */
    override val state: LicensesState get() = store.stateHolder.value as LicensesState
    override fun openSession(observer: StateObserver<LicensesState>): DisposableScope =
        store.openSession(observer)

    override fun subscribe(observer: StateObserver<LicensesState>): DisposableScope =
        store.subscribe(observer)
}
