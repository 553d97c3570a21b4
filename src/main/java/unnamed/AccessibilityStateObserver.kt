/*
 * Publishes whether the accessibility promo should show. The constructor registers this object
 * with the view model's state monitor and seeds the subject with the current answer. When
 * accessibility turns on, the subject gets false. When it turns off, the promo counter is zeroed
 * and the answer is recomputed, so the promo can become eligible again.
 */
package unnamed

class AccessibilityStateObserver(promoViewModel: PromoViewModel) : AccessibilityListener {

    val stateSubject: StateSubject<Boolean>

    init {
        promoViewModel.accessibilityStateTracker.stateMonitor.listeners.add(this)
        stateSubject = StateSubject.of(shouldShowAccessibilityPromo())
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        if (enabled) {
            stateSubject.onNext(false)
        } else {
            // Resets the stored promo counter
            val preferences = PreferencesProvider.getEditor()
            preferences.put(21, 0)
            preferences.commit()
            stateSubject.onNext(shouldShowAccessibilityPromo())
        }
    }

    companion object {
        @JvmStatic
        fun shouldShowAccessibilityPromo(): Boolean {
            // True only when promos are not suppressed, setting 31 is false and the counter stored
            // under key 21 is below 1. After the reset to 0 in the listener, the counter check
            // passes.
            if (!AppUtils2.isPromoSuppressed && !AppSettings2.getBoolean(31)) {
                val preferences = PreferencesProvider.getEditor()
                val counter = preferences.get(21) as Int
                preferences.release()
                if (counter < 1) {
                    return true
                }
            }
            return false
        }
    }
}
