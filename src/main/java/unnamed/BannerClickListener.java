package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.ScanMultipageBanner;

public final class BannerClickListener implements View.OnClickListener {
    public final ScanMultipageBanner banner;
    public final int kind;

    public BannerClickListener(ScanMultipageBanner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ScanMultipageBanner banner = this.banner;
        // Kind 0 makes the banner visible and any other kind hides it. Each listener is therefore
        // fixed to a single action when it is built.
        switch(kind) {
            case 0:
                int count = ScanMultipageBanner.defaultCount;
                banner.setVisible(true);
                break;
            default:
                count = ScanMultipageBanner.defaultCount;
                banner.setVisible(false);
                break;
        }
    }
}
