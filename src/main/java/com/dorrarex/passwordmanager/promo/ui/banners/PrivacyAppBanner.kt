/*
 * Promo banner that logs a throttled view event on attach, a success or close event on result, and
 * wires two image views to click listeners. The view event fires at most once per
 * DEFAULT_DURATION_MS across all instances of this class together. onResult logs its event after
 * the base class has handled the result.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import java.util.Locale
import unnamed.CommonUtils3
import unnamed.FileSizeFormatter
import unnamed.PrivacyAppBannerClickListener

class PrivacyAppBanner : BannerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutResId(): Int {
        return 2131558460
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The comparison is strict, so an attach exactly DEFAULT_DURATION_MS after the last log is
        // skipped. The timestamp moves only when an event is logged, so repeated attaches inside
        // the window do not extend it.
        if (lastShownTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastShownTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_privacy_view)
        }
    }

    override fun onResult(isOpenDetails: Boolean) {
        super.onResult(isOpenDetails)
        if (isOpenDetails) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_privacy_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_privacy_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            findViewById<ImageView>(2131363237).setOnClickListener(PrivacyAppBannerClickListener(this, 0))
            findViewById<ImageView>(2131363236).setOnClickListener(PrivacyAppBannerClickListener(this, 1))
            val language = FileSizeFormatter.getLocalizationForConnection(context)
            // The Russian localization shows its own image
            if (language.lowercase(Locale.getDefault()).contains("ru", false)) {
                // contains matches anywhere in the string, so "ru-RU", lowercased to "ru-ru",
                // qualifies. Only the image changes here; the click listener set above stays on
                // the view.
                findViewById<ImageView>(2131363237).setImageResource(2131231420)
            }
        }
    }

    companion object {
        // Time the view event was last logged, shared by all instances
        private var lastShownTime: Long = 0
    }
}
