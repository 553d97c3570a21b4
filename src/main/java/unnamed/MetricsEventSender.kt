package unnamed

import ru.rustore.sdk.metrics.internal.m

class MetricsEventSender(
    private val metricsClientController: MetricsClientController,
) {
    /**
     * The event is sent by m on the controller's scheduler, not on the calling thread.
     */
    fun sendEvent(metricsEvent: AnalyticsEvent4) =
        SingleFromSource(
            m(
                metricsClientController,
                metricsEvent
            )
        ).subscribeOn(metricsClientController.scheduler)
}
