package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Kind 7, the settings screen's FCM notification switch ([adapter] is its SwitchingAdapter of
 * kind 6: first the MarketingAgreementManager): turning the notifications on while the marketing
 * consent is still to be asked posts the request to [viewModel]'s results (the consent dialog)
 * and answers true once the consent is given; otherwise the requested state passes at once.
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
            return manager.processor.filter { it }.take(1).toObservable()
        }
        return Observable.just(enabled)
    }
}
