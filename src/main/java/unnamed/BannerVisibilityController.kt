package unnamed

import android.content.Context

class BannerVisibilityController(
    val context: Context,
) {
    // Preference keys: 64 holds the shown-banner count, 66 the "don't show again" flag
    val visibility: StateSubject = run {
        // When isChromeVersionSupported is false the banner starts hidden and preferences are not
        // read.
        val chromeSupported = AppMatchUtils.isChromeVersionSupported(context)
        val initialVisible = if (chromeSupported) {
            PreferencesProvider.get().run {
                val shownCount = get(64) as Int
                val dontShowAgain = get(66) as Boolean
                // The provider is released before the result is returned.
                release()
                // Visible only if never shown (count 0) and not dismissed permanently.
                shownCount < 1 && !dontShowAgain
            }
        } else {
            false
        }
        StateSubject.createDefault(initialVisible)
    }

    fun recordBannerShown() {
        PreferencesProvider.get().run {
            val shownCount = (get(64) as Int) + 1
            setInt(64, shownCount)
            commit()
            // Any recorded showing also hides the banner now, matching the shownCount < 1 start
            // check.
            if (shownCount >= 1) {
                visibility.onNext(false)
            }
        }
    }
}
