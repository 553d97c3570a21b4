/*
 * Reacts to each install state change. When update options are set, status 1 sends an analytics
 * event through AnalyticsSendTask on a background scheduler without waiting for its result, and
 * status 3 reports an install error with the error code as text. Status 3 also clears the stored
 * options, and every registered observer receives the state in all cases, even when options are
 * null.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.InstallState
import unnamed.AppUpdateAnalyticsEvent
import unnamed.AppUpdateManager
import unnamed.LambdaSourceObservable
import unnamed.SingleSchedulers
import unnamed.SingleSubscriptions

public class InstallStateListener(
    private val holder: AppUpdateManager,
) : (InstallState) -> Unit {

    override fun invoke(
        state: InstallState,
    ) {
        val options = holder.appUpdateOptions
        val analytics = holder.analytics
        if (options != null) {
            val type = options.appUpdateType
            when (state.installStatus) {
                1 -> {
                    val event = AppUpdateAnalyticsEvent("updateStart.downloaded", analytics.createEventData(type))
                    val source = LambdaSourceObservable(AnalyticsSendTask(analytics, event))
                    // Send the event in the background and ignore the result
                    SingleSubscriptions.subscribe(
                        SingleSchedulers.subscribeOn(
                            source,
                            ru.rustore.sdk.reactive.core.u96e3u7d93u672cu7fa9.難經本義(),
                        ),
                        d.a,
                    )
                }
                3 -> {
                    analytics.reportInstallError(
                        appUpdateType = type,
                        installErrorCode = state.installErrorCode.toString(),
                    )
                }
            }
        }
        // This clearing runs after the analytics branch, so a status-3 report can still read the
        // update type, and it happens even when options were already null.
        if (state.installStatus == 3) {
            holder.appUpdateOptions = null
        }
        holder.observers.forEach { observer ->
            observer.onInstallStateChanged(state)
        }
    }
}
