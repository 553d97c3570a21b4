package unnamed

import android.content.Context

class BannerVisibilityController(
    val context: Context,
) {
    // Preference keys: 64 holds the shown-banner count, 66 the "don't show again" flag
    val visibility: StateSubject<Boolean> = run {
        // When isChromeVersionSupported is false the banner starts hidden and preferences are not
        // read.
        val chromeSupported = AppMatchUtils.isChromeVersionSupported(context)
        val initialVisible = if (chromeSupported) {
            PreferencesProvider.getAppSettings().run {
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
        StateSubject.of(initialVisible)
    }

    fun recordBannerShown() {
        PreferencesProvider.getAppSettings().run {
            val shownCount = (get(64) as Int) + 1
            set(64, shownCount)
            commit()
            // Any recorded showing also hides the banner now, matching the shownCount < 1 start
            // check.
            if (shownCount >= 1) {
                visibility.onNext(false)
            }
        }
    }

    /** The import list's banner state: ImportButtonClickListener hides it with onNext(false). */
    val progressSubject: StateSubject<Boolean> get() = visibility

    /** After an import the banner stays hidden: slot 66 (key_imported_password) is set. */
    fun hideProgress() {
        PreferencesProvider.getAppSettings().run {
            set(66, true)
            commit()
        }
    }
}
