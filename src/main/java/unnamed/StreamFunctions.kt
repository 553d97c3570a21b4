package unnamed

import android.view.accessibility.AccessibilityEvent
import com.dorrarex.passwordmanager.services.KPMAccessibilityService

/**
 * The maps of KPMAccessibilityService's interaction stream; [kind] picks one. 10 (focus events)
 * keeps the focused node as the service's pendingFocusNode and passes the event on; 11 (clicks and
 * focus changes merged) passes the event on.
 */
class StreamFunctions(
    private val service: KPMAccessibilityService,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val event = value as AccessibilityEvent
        when (kind) {
            10 -> service.pendingFocusNode = event.source
            else -> Unit
        }
        return event
    }
}
