/*
 * Delivers the stored app update analytics event to the analytics call together with the component
 * context and the application package name.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateAnalyticsEvent
import unnamed.SdkInfoComponent

internal class AnalyticsSendEventAction(
    private val analytics: SdkInfoComponent,
    private val event: AppUpdateAnalyticsEvent,
) : () -> Unit {
    override fun invoke() {
        val context = analytics.context
        ru.rustore.sdk.analytics.u96e3u7d93u672cu7fa9.難經本義(
            context,
            context.packageName,
            event,
        )
    }
}
