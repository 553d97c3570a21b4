package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent.Args
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore.ScanState

class DefaultQrCodeScanStore(
    storeFactory: StoreFactory,
    qrCodeExecutor: (Any?) -> Any?,
    mykWizardConfiguration: MykWizardConfiguration,
    args: Args,
) : QrCodeScanStore, StateStore {

    /**
     * Starts Idle with the flag off; the store is named after the QrCodeScanStore interface.
     */
    @JvmField
    val store: StoreInstance = StoreFactories.createStore(
        storeFactory,
        ClassNames.of(QrCodeScanStore::class.java).name(),
        QrCodeState(ScanState.Idle, false),
        null,
        CapturedArgsLambda(25, qrCodeExecutor, args),
        IndexedLambda(7),
        10
    )

    @JvmField
    val qrCodeExecutor: (Any?) -> Any? = qrCodeExecutor

    override fun accept(intent: QrCodeIntent) {
        store.accept(intent)
    }

    override fun dispose() {
        store.dispose()
    }

    /**
     * The cast holds because the store's initial state is a QrCodeState.
     */
    override val state: QrCodeState
        get() = store.stateHolder.value as QrCodeState

    override fun states(observer: Observer): Disposable {
        return store.states(observer)
    }

    override fun labels(observer: Observer): Disposable {
        return store.labels(observer)
    }
}
