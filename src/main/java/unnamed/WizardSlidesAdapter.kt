/*
 * Supplies titles, descriptions, icons and analytics events for a wizard carousel whose slides
 * depend on remote feature flags. Both flags are read once during construction, so this instance
 * ignores later config changes. When the users flag is on, an extra slide goes first, followed by
 * entries 4, 6 and 1 from the resource arrays. Titles, descriptions and icons are all built in
 * this same order, which keeps the three lists the same length and aligned.
 */
package unnamed

import android.view.LayoutInflater

import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

internal class WizardSlidesAdapter(inflater: LayoutInflater, detailsFragment: WizardDetailsFragment) :
    WizardCarouselPage(inflater, detailsFragment) {

    private val abTestingManager =
        (DependencyProvider.main() as AppComponent).provider40.get() as RemoteConfigFeatures
    private val usersSlideEnabled: Boolean

    /**
     * One flag shows or hides the slider; the other fixes usersSlideEnabled, which every getter
     * below reads.
     */
    init {
        if (abTestingManager.isFeatureEnabled(FeatureFlags.FRW_SLIDER_HIDE_6056528)) {
            hideSlider()
        } else {
            showSlider()
        }
        usersSlideEnabled = abTestingManager.isFeatureEnabled(FeatureFlags.FRW_SLIDE_USERS_SHOW_6785269)
    }

    override val icons: IntArray get() = iconResIds

    /**
     * RTL layouts reuse the same icon order.
     */
    override val rtlIcons: IntArray get() = iconResIds

    /**
     * Requires the string array to have at least eight entries; yields four strings with the users
     * slide and three without.
     */
    override val descriptions: Array<String> get() {
        val resources = context.resources
        val descriptions = resources.getStringArray(R.array.frw_slide_text)
        return mutableListOf<String>().apply {
            if (usersSlideEnabled) add(descriptions[7])
            add(descriptions[4])
            add(descriptions[6])
            add(descriptions[1])
        }.toTypedArray()
    }

    /**
     * Uses the same indices as descriptions so each title lines up with its description.
     */
    override val titles: Array<String> get() {
        val resources = context.resources
        val titles = resources.getStringArray(R.array.frw_slide_title)
        return mutableListOf<String>().apply {
            if (usersSlideEnabled) add(titles[7])
            add(titles[4])
            add(titles[6])
            add(titles[1])
        }.toTypedArray()
    }

    // Drawable resource ids of the slide icons, in slide order.
    private val iconResIds: IntArray
        get() {
            // Built in the same conditional order as titles and descriptions, giving four ids or
            // three.
            val resIds = mutableListOf<Int>().apply {
                if (usersSlideEnabled) add(2131231880)
                add(2131231887)
                add(2131231879)
                add(2131231878)
            }
            return resIds.toIntArray()
        }

    override fun getEventForStep(step: Int): FirebaseAppEvents {
        // The step is shifted down by one when the users slide is present; any shifted value other
        // than 0, 1 or 2 maps to the documents event.
        return when (step - if (usersSlideEnabled) 1 else 0) {
            0 -> FirebaseAppEvents.FRW_carousel_users
            1 -> FirebaseAppEvents.FRW_carousel_autofill
            2 -> FirebaseAppEvents.FRW_carousel_sync
            else -> FirebaseAppEvents.FRW_carousel_documents
        }
    }
}
