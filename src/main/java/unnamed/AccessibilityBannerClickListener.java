package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.AccessiblityBanner;

/**
 * A click listener bound to one banner. The id fixed at construction decides which state a click
 * applies.
 */
public final class AccessibilityBannerClickListener implements View.OnClickListener {
    public final int mId;
    public final AccessiblityBanner mLifecycleType;

    public AccessibilityBannerClickListener(AccessiblityBanner accessiblityBanner, int i) {
        this.mId = i;
        this.mLifecycleType = accessiblityBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mId;
        AccessiblityBanner accessiblityBanner = this.mLifecycleType;
        // mId 0 (the action button) answers true. Every other id (close) answers false.
        switch (i) {
            case 0:
                accessiblityBanner.onResult(true);
                return;
            default:
                accessiblityBanner.onResult(false);
                return;
        }
    }
}
