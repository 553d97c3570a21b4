package unnamed

import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

import kotlin.text.equals

class PostponedAppEventLogger(
    @JvmField val postponedEvents: AppEventsHolder
) : AppEventsSink
{
    override fun onAppUpdateCancelled()
    {
        logEvent("app_update_cancelled", mapOf("step" to "apk_download"))
    }

    // The name is matched case-insensitively against FirebaseAppEvents entries. Unknown names are
    // dropped without logging or queuing.
    override fun logEvent(eventName: String, params: Map<String, *>)
    {
        val analyticsEvent = FirebaseAppEvents.entries.firstOrNull {
            it.name.equals(eventName, ignoreCase = true)
        } ?: return
        var bundle: Bundle? = null
        // With empty params the bundle stays null, and the event is logged or queued without
        // parameters.
        if (params.isNotEmpty()) {
            val pairs = params.map { (key, value) -> key to value }.toTypedArray()
            bundle = bundleOf(*pairs)
        }
        // Log right away once the logger is set up (the reporter the application installs, which
        // has no further requirements); otherwise postpone.
        val session = AppAnalytics.reporter
        if (session != null) {
            if (bundle != null && !bundle.isEmpty) {
                Analytics.logEventWithParams(analyticsEvent, bundle)
                return
            }
            Analytics.logEvent(analyticsEvent)
            return
        }
        // Queued with its bundle, which may be null, when there is no logger yet.
        postponedEvents.queue.offer(Pair(analyticsEvent, bundle))
    }

    override fun onAppStartAfterUpdate(
        prevVersion: String,
        currentVersion: String
    )
    {
        logEvent(
            "app_start_after_update",
            mapOf(
                "previous_version" to prevVersion,
                "current_version" to currentVersion
            )
        )
    }

    companion object {
        init {
            AppEventsSink::class.simpleName
        }
    }
}
