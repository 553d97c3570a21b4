/*
 * Lets one listener class serve more than one clickable view of a TouchIdBanner. Each instance
 * keeps an action value, and onClick forwards a boolean result to the banner.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.TouchIdBanner;

/**
 * Action 0 calls onResult(true), and any other action value calls onResult(false).
 */
public final class TouchIdBannerClickListener implements View.OnClickListener {
    public final int action;
    public final TouchIdBanner banner;

    public TouchIdBannerClickListener(TouchIdBanner touchIdBanner, int n2) {
        this.action = n2;
        this.banner = touchIdBanner;
    }

    @Override
    public final void onClick(View view) {
        int n2 = this.action;
        TouchIdBanner touchIdBanner = this.banner;
        // The clicked view is ignored, and only the stored action decides the result.
        switch (n2) {
            case 0: {
                touchIdBanner.onResult(true);
                return;
            }
            default: {
                touchIdBanner.onResult(false);
                return;
            }
        }
    }
}
