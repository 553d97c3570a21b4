package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.services.KPMAccessibilityService

/**
 * The accessibility service's main-thread step for a show request (kind 24): the logins found for
 * the page (ServiceEventTask) are shown in the web autofill popup next to the focused node, with
 * the node's current text; the request itself goes on down the stream.
 */
class ServiceEventCallback(
    private val kind: Int,
    private val service: KPMAccessibilityService,
    private val event: ShowUrlEvent,
) : io.reactivex.functions.Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(logins: Any): Any {
        service.webAutofillDialog.showPopup(event.url, event.node?.text, event.node, logins as List<ILogin>)
        return event
    }
}
