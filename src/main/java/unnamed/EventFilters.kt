package unnamed

import android.view.accessibility.AccessibilityEvent
import com.dorrarex.passwordmanager.services.KPMAccessibilityService

/**
 * The filters and casts of KPMAccessibilityService's event streams; [kind] picks one.
 * Content changes (with the service): 6 passes those that come while the autofill dialog shows
 * (they go on at once, so the dialog follows the page), 0 those that come while it does not (they
 * are debounced). Dialog events (no service): 1 keeps the hide-now events and 3 casts them, 4 keeps
 * the show events and 5 casts them, 2 keeps the delayed hide events.
 */
class EventFilters(
    private val service: KPMAccessibilityService?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as AccessibilityEvent).let { !service!!.isWebAutofillDialogShowing() }
        1 -> value is PackageEntry
        2 -> value is PackageOptions
        3 -> value as PackageEntry
        4 -> value is ShowUrlEvent
        5 -> value as ShowUrlEvent
        else -> (value as AccessibilityEvent).let { service!!.isWebAutofillDialogShowing() }
    }
}
