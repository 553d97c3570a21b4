/*
 * Promo banner reporting the sync events. A view event is logged on attach, throttled by
 * DEFAULT_DURATION_MS through the class-wide lastShownTime. The user's choice is logged after the
 * base class handles it. Two views receive click listeners once the view is initialized.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.SyncBannerClickListener

class SyncBanner : BannerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutResId(): Int {
        return 2131558463
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lastShownTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastShownTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_sync_view)
        }
    }

    override fun onResult(isOpenDetails: Boolean) {
        super.onResult(isOpenDetails)
        // The flag decides the event: true (details opened) logs success and false logs close.
        // super.onResult runs first in both cases.
        if (isOpenDetails) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_sync_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_sync_close)
        }
    }

    override fun onViewInitialized() {
        // isInEditMode is true in the layout editor preview, where the listeners are skipped. On a
        // device, both views get a SyncBannerClickListener that differs only in the index passed.
        if (!isInEditMode) {
            findViewById<View>(2131363864).setOnClickListener(SyncBannerClickListener(this, 0))
            findViewById<View>(R.id.cancel_button).setOnClickListener(SyncBannerClickListener(this, 1))
        }
    }

    companion object {
        // Time the view event was last logged, shared by all instances
        private var lastShownTime: Long = 0
    }
}
