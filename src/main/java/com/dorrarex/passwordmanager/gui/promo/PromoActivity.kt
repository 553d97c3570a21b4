/*
 * Hosts one promo screen chosen by a Mode passed by name as an intent extra, and falls back to the
 * rate-us screen when no extra is present. onCreate reads the mode and, on a fresh start only,
 * adds the matching fragment or shows the app-removal dialog; after recreation the fragment
 * manager restores what was added. The dialog reports its buttons back through the
 * AppRemovalDialogCallback methods, and both of them finish the activity. onPause and onResume
 * report to the shared AppState singleton, which can close the activity on resume.
 */
package com.dorrarex.passwordmanager.gui.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.rateus.RateUsFragment
import com.dorrarex.passwordmanager.promo.ui.delayedReg.DelayedRegPromoFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.base.BaseActivity
import com.dorrarex.uikit2.widget.dialog.AppRemovalDialogFragment

import unnamed.AppState
import unnamed.AppUtils2
import unnamed.Availability
import unnamed.Analytics
import unnamed.ActivityPresenter
import unnamed.AppComponent
import unnamed.AppRemovalDialogCallback
import unnamed.DependencyProvider
import unnamed.StoreRemovalInteractor

/**
 * Base promo activity for other promos.
 *
 * Base runs RateUs screen by default.
 * If you want to show another promo use [PromoActivity.launch] with
 * the desired mode.
 */
open class PromoActivity : BaseActivity(), Availability, ActivityPresenter, AppRemovalDialogCallback {

    /**
     * Default used when the launching intent carries no mode; onCreate replaces it with the
     * extra's value.
     */
    private var mode: Mode = Mode.RateUs

    companion object {
        private const val KEY_MODE = "KEY_MODE"

        @JvmStatic
        fun launch(source: Activity, mode: Mode) {
            val intent = Intent(source, PromoActivity::class.java)
            intent.putExtra(KEY_MODE, mode.name)
            source.startActivity(intent)
        }
    }

    /**
     * Determine which promo will be shown.
     */
    enum class Mode {
        RateUs,
        PromoCloud,
        PromoSync,
        AppRemovalAlert,
        PromoProtection600K,
        Files
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils2.disableTouchesWhenObscured(this)

        setContentView(R.layout.activity_promo)

        // A name that matches no Mode constant makes valueOf throw IllegalArgumentException, while
        // a missing or null extra keeps the RateUs default.
        intent?.let {
            if (it.hasExtra(KEY_MODE)) {
                it.getStringExtra(KEY_MODE)?.let { mode ->
                    this.mode = Mode.valueOf(mode)
                }
            }
        }

        // Runs only on a fresh start, because after a configuration change the fragment manager
        // re-creates the fragments and dialog, and adding them again would duplicate them. Modes
        // with no branch here, PromoProtection600K and Files, reach the else and throw.
        if (savedInstanceState == null) when (mode) {
            Mode.RateUs -> {
                val rateUsFragment = RateUsFragment()

                supportFragmentManager.beginTransaction()
                    .add(rateUsFragment, com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment.RATE_US_KEY)
                    .commit()
            }
            Mode.PromoSync -> {
                // Sync and Cloud differ only in the PromoType given to the fragment; both go into
                // the same container with the same animation calls.
                val promo = DelayedRegPromoFragment(DelayedRegPromoFragment.PromoType.Sync)

                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        add(R.id.delayed_reg_promo_container, promo)
                        setCustomAnimations(R.anim.no_animation_slide, R.anim.fade_out)
                    }
                    .commit()

            }
            Mode.PromoCloud ->
            {
                val promo = DelayedRegPromoFragment(DelayedRegPromoFragment.PromoType.Cloud)

                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        add(R.id.delayed_reg_promo_container, promo)
                        setCustomAnimations(R.anim.no_animation_slide, R.anim.fade_out)
                    }
                    .commit()
            }

            Mode.AppRemovalAlert -> {
                val appRemovalDialogFragment = AppRemovalDialogFragment()

                // Provide arguments to customize the dialog
                val dialogArgs = Bundle().apply {
                    putInt("TITLE_ARG", R.string.promo_app_removal_title)
                    putInt("DESCRIPTION_ARG", R.string.app_removal_description)
                    putInt("POSITIVE_BUTTON_ARG", R.string.promo_app_removal_remove)
                    putInt("NEGATIVE_BUTTON_ARG", R.string.promo_app_removal_cancel)
                }
                appRemovalDialogFragment.arguments = dialogArgs

                val tag = "TAG_APP_REMOVAL_DIALOG"

                // Shown under this tag so the fragment manager can restore it after recreation.
                appRemovalDialogFragment.show(supportFragmentManager, tag)
                // Logged when the dialog is first shown; a recreated activity restores the dialog
                // and does not log the event again.
                Analytics.logEvents(FirebaseAppEvents.store_issue_banner_shown)
            }

            else -> throw IllegalArgumentException("Unsupported state ${mode.name}")
        }
    }

    override fun onPause() {
        // Zero for both resources suppresses the window transition animation as the promo leaves
        // the foreground.
        overridePendingTransition(0, 0)

        // The shared AppState is told of the pause before the base class handles it.
        AppState.instance!!.onPause(this)

        super.onPause()
    }

    /**
     * Always true, whatever the mode or state.
     */
    override fun isAvailable(): Boolean = true

    /**
     * "Remove": the removal instructions open (the interactor marks the dialog as shown) and the
     * promo closes.
     */
    override fun onPositiveAppRemovalButtonClicked() {
        ((DependencyProvider.main() as AppComponent).storeRemovalInteractorProvider.get() as StoreRemovalInteractor)
            .openAppRemovalInstructions()
        finish()
    }

    /** "Cancel": the promo closes. */
    override fun onNegativeAppRemovalButtonClicked() {
        finish()
    }

    override fun onResume() {
        // Runs only when an AppState instance exists.
        AppState.instance?.run {
            resumeCount++
            /*
             * Keeps the resumed count at no more than 1.
             */
            if (resumeCount > 1) {
                resumeCount = 1
            }
            // The activity is passed in both argument positions; when shouldFinish returns true
            // the promo closes before super.onResume runs.
            if (shouldFinish(this@PromoActivity, this@PromoActivity)) {
                finish()
            }
        }

        super.onResume()
    }
}
