/*
 * A banner serving two variants chosen by bannerType, which changes its text and the analytics
 * events it logs for view, success and close. setType must run before the view is attached or a
 * result is reported, because both read the lateinit bannerType. The view throttle timestamp is
 * shared by both variants, so a logged backup view also suppresses a sync view within
 * DEFAULT_DURATION_MS.
 */
package com.dorrarex.passwordmanager.promo.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.banner.BannerView
import unnamed.CommonUtils3
import unnamed.GhBannerClickListener

class GhBanner : BannerView {

    /**
     * Reading this before setType throws UninitializedPropertyAccessException, which
     * onAttachedToWindow and onResult would both do.
     */
    lateinit var bannerType: BannerType

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int =
        2131558459

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The throttle window resets even for a type outside the two handled ones, though no event
        // is logged then.
        if ((lastViewTime + DEFAULT_DURATION_MS) < System.currentTimeMillis()) {
            lastViewTime = System.currentTimeMillis()
            when (bannerType) {
                BannerType.BANNER_GH_CLOUD_BACKUP -> {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_backup_view)
                }
                BannerType.BANNER_GH_CLOUD_SYNC -> {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autosync_view)
                }
                else -> { /* NO-OP */
                }
            }
        }
    }

    /**
     * Stores the type even in edit mode but only touches the text outside it;
     * BANNER_GH_CLOUD_BACKUP gets one string and every other type the other.
     */
    fun setType(type: BannerType) {
        bannerType = type
        if (!isInEditMode) {
            val textView: TextView = findViewById(2131362596)
            if (type == BannerType.BANNER_GH_CLOUD_BACKUP) {
                textView.setText(2132017460)
            } else {
                textView.setText(2132017462)
            }
        }
    }

    override fun onResult(success: Boolean) {
        super.onResult(success)
        // Unlike the view event, results are not throttled; types other than backup and sync log
        // nothing.
        when (bannerType) {
            BannerType.BANNER_GH_CLOUD_BACKUP -> {
                if (success) {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_backup_success)
                } else {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_backup_close)
                }
            }
            BannerType.BANNER_GH_CLOUD_SYNC -> {
                if (success) {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autosync_success)
                } else {
                    CommonUtils3.logEvents(FirebaseAppEvents.banner_android_autosync_close)
                }
            }
            else -> {
                /*NO-OP*/
            }
        }
    }

    override fun onViewInitialized() {
        if (!isInEditMode) {
            findViewById<MaterialButton>(2131362592).setOnClickListener(
                GhBannerClickListener(
                    this,
                    0
                )
            )
            findViewById<ImageView>(2131362591).setOnClickListener(
                GhBannerClickListener(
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
