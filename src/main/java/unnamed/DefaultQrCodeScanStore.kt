/*
 * Adapts an MVIKotlin store to the QrCodeStore interface. It builds one store from the factory,
 * the executor lambda and args. Every interface member forwards to that store. The store's state
 * is only changed through its reducer: each ScanState message replaces the scan state and keeps
 * the cameraMocked flag.
 */
package unnamed

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent.Args
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeExecutor
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore.ScanState

internal class DefaultQrCodeScanStore(
    storeFactory: StoreFactory,
    qrCodeExecutor: (Args) -> QrCodeExecutor,
    mykWizardConfiguration: MykWizardConfiguration,
    args: Args,
) : QrCodeStore {

    /**
     * Starts Idle with the flag off; the store is named after the QrCodeStore interface.
     */
    @JvmField
    val store: Store<QrCodeIntent, QrCodeState, QrCodeEvent> = storeFactory.create(
        name = QrCodeStore::class.simpleName,
        initialState = QrCodeState(ScanState.Idle, false),
        bootstrapper = SimpleBootstrapper(Unit),
        executorFactory = { qrCodeExecutor(args) },
        reducer = { msg: ScanState -> QrCodeState(msg, cameraMocked) },
    )

    /**
     * Keeps the executor lambda that the store's executorFactory also calls with args.
     */
    @JvmField
    val qrCodeExecutor: (Args) -> QrCodeExecutor = qrCodeExecutor

    /**
     * Intents go to the store's executor, which may emit ScanState messages for the reducer.
     */
    override fun accept(intent: QrCodeIntent) {
        store.accept(intent)
    }

    /**
     * Starts the store; the SimpleBootstrapper then dispatches its single Unit action to the
     * executor.
     */
    override fun init() {
        store.init()
    }

    override fun dispose() {
        store.dispose()
    }

    /**
     * Reports the wrapped store's state, so it is true once dispose has run.
     */
    override val isDisposed: Boolean
        get() = store.isDisposed

    override val state: QrCodeState
        get() = store.state

    /**
     * The returned Disposable ends only this observer's subscription, not the store.
     */
    override fun states(observer: Observer<QrCodeState>): Disposable {
        return store.states(observer)
    }

    override fun labels(observer: Observer<QrCodeEvent>): Disposable {
        return store.labels(observer)
    }
}
