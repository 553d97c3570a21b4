/*
 * Handles a banner's boolean state: true sends the user either to the sale screen or to the cloud
 * connect activity, and false applies a feature flag picked by the banner type.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode

class BannerActionHandler(
    val owner: BannersRepository,
    val activity: AppCompatActivity,
    val type: BannerType
) : BooleanStateListener {
    override fun onStateChanged(status: Boolean) {
        if (status) {
            // The repository's sale screen checker decides; ConnectCloudActivity is started only
            // when it says no.
            if (owner.saleScreenChecker.shouldShowSaleScreen()) {
                val supportFragmentManager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager
                SaleScreenLauncher.launchSaleScreen(supportFragmentManager, SaleScreenShowMode.GhBanner)
            } else {
                activity.startActivity(ConnectCloudActivity.createIntent(activity))
            }
        } else {
            // Only three banner types have a flag, so any other type passes null to applyFlag.
            owner.featureFlagHandler.applyFlag(when (type) {
                BannerType.BANNER_PRIVACY -> FeatureFlags.TEST_4653844_4685876_BANNER_PRIVACY
                BannerType.BANNER_GH_CLOUD_SYNC -> FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC
                BannerType.BANNER_GH_CLOUD_BACKUP -> FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP
                else -> null
            })
        }
    }
}
