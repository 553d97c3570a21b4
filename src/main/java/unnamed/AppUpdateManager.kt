/*
 * Wires an update manager together when it is constructed, and the init block is its only logic.
 * It first gets a provider shared across the process and fires one "sdkInfo" analytics event. It
 * then subscribes to the install-state stream of a fresh InstallStateHolder. Last, it registers a
 * broadcast receiver built from that same holder. Because the subscription is made before the
 * receiver is registered, the stream is already observed by the time any broadcast arrives.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import java.util.LinkedHashSet

import ru.rustore.sdk.appupdate.S
import ru.rustore.sdk.appupdate.U
import ru.rustore.sdk.appupdate.V
import ru.rustore.sdk.appupdate.h
import ru.rustore.sdk.appupdate.k
import ru.rustore.sdk.appupdate.l
import ru.rustore.sdk.appupdate.m
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class AppUpdateManager(context: Context) {

    /**
     * Kotlin lazy: the initializer U(context) runs on the first read of value, not in the
     * constructor.
     */
    private val lazyComponent = lazy(U(context))

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicate adds.
     */
    private val listeners: LinkedHashSet<Any?> = LinkedHashSet()

    private val sdkInfoComponent: SdkInfoComponent

    private var appUpdateOptions: AppUpdateOptions? = null

    init {
        val installStateHolder = InstallStateHolder()
        // Locking on the factory class means concurrent constructions create at most one
        // SdkInfoProvider: the first caller stores it in instance, and later callers reuse it.
        val sdkInfoProvider = synchronized(SdkInfoProviderFactory::class.java) {
            SdkInfoProvider.instance ?: SdkInfoProvider(context).also { SdkInfoProvider.instance = it }
        }
        sdkInfoComponent = sdkInfoProvider.component.value

        // Sends the "sdkInfo" event
        val event = AnalyticsEvent("sdkInfo", sdkInfoComponent.sdkInfo.value)
        val eventSender = sdkInfoComponent.eventSender
        // The constructor only subscribes to this chain. The send itself is scheduled through
        // subscribeOn, so construction does not wait for it.
        SingleSubscriptions.subscribe(
            ResultMappedSingle(
                SingleOperators.subscribeOn(
                    MappedSingle(CreatedSingle(k(eventSender, event)), l(eventSender)),
                    ru.rustore.sdk.reactive.core.u96e3u7d93u672cu7fa9.難經本義()
                ),
                m.a
            ),
            h.a
        )

        // Forwards install state changes to this manager
        val stateSubject = installStateHolder.states
        val strategy = BackpressureHandler(9)
        // The cast assumes the subject's delegate is an InstallStateChannel; any other type throws
        // ClassCastException during construction.
        val stateSource = (stateSubject.delegate as InstallStateChannel).source
        ru.rustore.sdk.reactive.observable.u96e3u7d93u672cu7fa9.難經本義(
            ObservableOnDispatcher(
                BackpressuredObservable(stateSource, strategy),
                ru.rustore.sdk.reactive.core.u96e3u7d93u672cu7fa9.`יִ`(),
                BackpressureHandler(9)
            ),
            V(this)
        )

        // The action ends with this app's package name, so each installed app listens on its own
        // action. RECEIVER_EXPORTED lets broadcasts from other apps reach it.
        ContextCompat.registerReceiver(
            context,
            S(installStateHolder),
            IntentFilter("rustore_app_downloading_state_" + context.packageName),
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
