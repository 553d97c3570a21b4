package unnamed;

/**
 * Told when a banner view is displayed (BannerView.setOnBannerDisplayedListener); no banner sets
 * one.
 */
public interface BannerDisplayedListener {
    void onBannerDisplayed();
}
