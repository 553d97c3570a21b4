package unnamed

import android.view.accessibility.AccessibilityEvent

import androidx.activity.result.ActivityResultRegistryOwner

import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import com.dorrarex.platform.components.myk.auth.sso.di.FacebookSsoDiConnectionModule

import kotlin.Pair
import kotlin.text.isBlank

import org.kodein.di.DirectDI

/**
 * One function object whose behaviour is picked by kind. Each branch casts both arguments to the
 * types it expects, so wrong types for a kind throw ClassCastException. Any kind not matched,
 * including negatives and values above 28, falls to the last branch.
 */
class ArrayFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The service is ignored; only kind is kept.
     */
    constructor(service: KPMAccessibilityService, kind: Int) : this(kind)

    override fun invoke(from: Any?, to: Any?): Any? {
        when (kind) {
            0 -> {
                val index = from as Int
                val part = to as String
                // Index 0 returns its part unchanged. Later parts become "*", or null when blank.
                // For example, (0, "a") gives "a", (2, "b") gives "*", and (1, " ") gives null.
                return if (index == 0) part else if (part.isBlank()) null else "*"
            }
            6 -> {
                return FacebookSsoDiConnectionModule.createSsoLauncher(from as DirectDI, to as ActivityResultRegistryOwner)
            }
            7 -> {
                // Uses equals, so two nulls compare as equal.
                return from == to
            }
            8 -> {
                val isZeroItems = from as Boolean
                val userClicked = to as Boolean
                // True only when there are zero items and the user has not clicked.
                return isZeroItems && !userClicked
            }
            9 -> {
                val e = from as ShowUrlEvent
                val event = to as AutofillEvent
                // the hide event only wins once it comes later than the show event by the delay for its type
                val res = if (event is PackageOptions && event.exact) 0L else if (event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) 1000L else 500L
                // The comparison is strict, so a tie keeps the show event. For example, a show at
                // 1000 and a TYPE_WINDOW_CONTENT_CHANGED event at 1800 differ by 800, which is not over 1000, so the
                // show event is returned.
                return if (event.timestamp - e.timestamp > res) event else e
            }
            // Any exception thrown while reading either event counts as no match.
            10 -> {
                val lastEvent = from as AccessibilityEvent
                val event = to as AccessibilityEvent
                // a view focus paired with an accessibility focus on the same node, in either order
                return runCatching {
                    (lastEvent.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED && event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || lastEvent.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && event.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED) &&
                        lastEvent.source == event.source
                }.getOrDefault(false)
            }
            11 -> {
                val lastEvent = from as AccessibilityEvent
                val event = to as AccessibilityEvent
                // Both events must share a class name that is an edit text before their sources
                // are compared. A failure here also returns false.
                val sameEditText = runCatching {
                    lastEvent.className == event.className && AccessibilityNodes.isEditTextClass(event.className)
                }.getOrDefault(false)
                if (!sameEditText) {
                    return false
                }
                // a click paired with a focus change on the same node, in either order
                return runCatching {
                    if (lastEvent.source == event.source) {
                        val lastFocused = lastEvent.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED || lastEvent.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        val nowFocused = event.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED || event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        // Both focus types count as focused.
                        event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && lastFocused || lastEvent.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && nowFocused
                    }
                    else {
                        false
                    }
                }.getOrDefault(false)
            }
            20 -> {
                return Pair(from as List<*>, to as UiState)
            }
            // R8's merged library branches are dropped; other values do nothing.
            else -> return Unit
        }
    }
}
