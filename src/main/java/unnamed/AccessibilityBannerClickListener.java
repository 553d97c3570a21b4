package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.AccessiblityBanner;

/**
 * A click listener bound to one banner. The kind fixed at construction decides which state a click
 * applies.
 */
public final class AccessibilityBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final AccessiblityBanner banner;

    public AccessibilityBannerClickListener(AccessiblityBanner accessiblityBanner, int i) {
        this.kind = i;
        this.banner = accessiblityBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AccessiblityBanner accessiblityBanner = this.banner;
        // kind 0 (the action button) answers true. Every other kind (close) answers false.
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
