/*
 * A banner that logs the push view, success and close analytics events. Its view event is
 * rate-limited by lastViewTime in the companion object, which every FcmBanner shares, so several
 * banners attached within DEFAULT_DURATION_MS produce one view event.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.FcmBannerClickListener

class FcmBanner : BannerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558458

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // E.g. two FcmBanner instances attached 10 ms apart: the first sets lastViewTime and logs,
        // the second fails the check and logs nothing.
        if (lastViewTime + DEFAULT_DURATION_MS < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_push_view)
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        if (success) {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_push_success)
        } else {
            CommonUtils3.logEvents(FirebaseAppEvents.banner_android_push_close)
        }
    }

    override fun onViewInitialized() {
        // Listener setup is skipped in edit mode; index 0 goes to the primary view and 1 to the
        // cancel button.
        if (!isInEditMode) {
            findViewById<View>(2131363864).setOnClickListener(
                FcmBannerClickListener(
                    this,
                    0
                )
            )
            findViewById<View>(R.id.cancel_button).setOnClickListener(
                FcmBannerClickListener(
                    this,
                    1
                )
            )
        }
    }

    companion object {
        var lastViewTime: Long = 0L
    }
}
