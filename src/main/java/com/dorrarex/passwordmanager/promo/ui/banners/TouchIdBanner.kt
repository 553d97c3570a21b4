/*
 * Promo banner reporting the touchid events. It follows the same pattern as the other banners: a
 * throttled view event on attach, a success or close event in onResult, and two click listeners
 * set when the view is initialized outside edit mode.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.TouchIdBannerClickListener

class TouchIdBanner : BannerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutResId(): Int {
        return 2131558464
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This throttle has its own companion timestamp, so showing another banner type does not
        // delay this one. The first attach compares against 0.
        if (lastShownTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastShownTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_touchid_view)
        }
    }

    override fun onResult(isOpenDetails: Boolean) {
        super.onResult(isOpenDetails)
        if (isOpenDetails) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_touchid_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_touchid_close)
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            // Both listeners are TouchIdBannerClickListener instances bound to this banner. They
            // differ only by the index 0 or 1, which tells them apart.
            findViewById<View>(2131363864).setOnClickListener(TouchIdBannerClickListener(this, 0))
            findViewById<View>(R.id.cancel_button).setOnClickListener(TouchIdBannerClickListener(this, 1))
        }
    }

    companion object {
        // Time the view event was last logged, shared by all instances
        private var lastShownTime: Long = 0
    }
}
