package unnamed

import com.dorrarex.passwordmanager.shared.`MarketingAgreementChecker$Status`
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Kind 7, the settings screen's FCM notification switch ([adapter] is its SwitchingAdapter of
 * kind 6: first the MarketingAgreementManager): turning the notifications on while the marketing
 * consent is still to be asked posts the request to [viewModel]'s results (the consent dialog)
 * and answers the consent dialog's answer (true once given, false when refused); otherwise the
 * requested state passes at once.
 */
class PresenterFunction(
    @JvmField val kind: Int,
    @JvmField val adapter: SwitchingAdapter,
    @JvmField val viewModel: ActivationViewModel,
) : Function<Boolean, ObservableSource<Boolean>> {

    override fun apply(enabled: Boolean): ObservableSource<Boolean> {
        val manager = adapter.first as MarketingAgreementManager
        if (enabled && manager.isAgreementNeeded()) {
            viewModel.results.postValue(true)
            // The manager tells its listeners of either answer (its processor hears only a given one).
            return Observable.create<Boolean> { emitter ->
                val listener = MarketingStatusListener { status, _ -> emitter.onNext(status == `MarketingAgreementChecker$Status`.Accepted) }
                manager.listeners.add(listener)
                emitter.setCancellable { manager.listeners.remove(listener) }
            }.take(1)
        }
        return Observable.just(enabled)
    }
}
