/*
 * Builds the About screen: it fills in the version line, installs the view's own toolbar as the
 * action bar with an up arrow, and then chooses the screen's bottom content from the market flag
 * and the first detected country. In the China case it shows a clickable disclaimer and no social
 * icons. Otherwise it builds a list of icon providers, leaving some out for the RUSSIA and BELARUS
 * regions.
 */
package com.dorrarex.passwordmanager.gui.base.about

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.shared.utils.EncodedLocale
import com.dorrarex.uikit2.components.about.AboutMainView
import unnamed.AboutActivityHelper
import unnamed.AboutIconProvider
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.LinkClickSpan

class AboutActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val aboutView: AboutMainView = findViewById(R.id.about_view)
        // The about_version_number string is used as a format pattern, and the version name fills
        // its placeholder.
        val applicationVersion = String.format(
            getString(R.string.about_version_number),
            AppUtils2.getVersionName(this)
        )
        aboutView.setApplicationVersion(applicationVersion)

        setSupportActionBar(aboutView.getToolbar())
        // The !! relies on setSupportActionBar, on the line above, having just installed the
        // view's toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Only the first detected country counts. When none is detected, the code is an empty
        // string rather than null.
        val countryCode: String =
            CountryCodeUtils.detectedCountries(this).firstOrNull().orEmpty()

        // The branches are exclusive: the China case sets a disclaimer and passes an empty icon
        // list, and every other case sets no disclaimer.
        val socialNetworks = if (AppUtils2.isChinaMarket || EncodedLocale.CHINA.isSameRegionAs(countryCode)) {
            val disclaimer = getString(R.string.about_icp_disclaimer)
            // The whole disclaimer text is made clickable
            val disclaimerText = SpannableString(disclaimer)
            disclaimerText.setSpan(LinkClickSpan(this, 0), 0, disclaimer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            aboutView.setIcpDisclaimer(disclaimerText)

            emptyList<AboutIconProvider>()
        } else {
            // For RUSSIA the list is 1, 4. For BELARUS it is 0, 1, 4. For any other region it is 0
            // to 4 in order.
            buildList<AboutIconProvider> {
                if (!EncodedLocale.RUSSIA.isSameRegionAs(countryCode)) {
                    add(AboutIconProvider(0))
                }
                add(AboutIconProvider(1))
                if (!EncodedLocale.RUSSIA.isSameRegionAs(countryCode) &&
                    !EncodedLocale.BELARUS.isSameRegionAs(countryCode)
                ) {
                    add(AboutIconProvider(2))
                    add(AboutIconProvider(3))
                }
                add(AboutIconProvider(4))
            }
        }
        aboutView.setSocialNetworkItems(socialNetworks)

        // Each listener gets its own AboutActivityHelper instance.
        aboutView.setMenuItemsClickListener(AboutActivityHelper(this))
        aboutView.setOnSocialIconClickListener(AboutActivityHelper(this))
    }

    /**
     * The up arrow acts like back, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
