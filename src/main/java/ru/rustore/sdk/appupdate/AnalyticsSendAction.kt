/*
 * Sends one app update analytics event when invoked, passing the component's context, that
 * context's package name and the held event to the analytics call.
 */
package ru.rustore.sdk.appupdate

import unnamed.AppUpdateAnalyticsEvent
import unnamed.SdkInfoComponent

internal class AnalyticsSendAction(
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
