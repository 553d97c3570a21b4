package unnamed

import io.reactivex.functions.Consumer

/**
 * Kind 27, the settings screen's FCM notification switch ([adapter] is its SwitchingAdapter of
 * kind 6: third the FcmChoiceController): the state the switch is set to is stored as the user's
 * notification choice.
 */
class PresenterConsumer(
    @JvmField val adapter: SwitchingAdapter,
    @JvmField val kind: Int,
) : Consumer<Boolean> {

    override fun accept(enabled: Boolean) {
        (adapter.third as FcmChoiceController).setAccepted(enabled)
    }
}
