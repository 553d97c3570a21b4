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
        // Kind 0 (the action button) answers true and any other kind (close) false. Each listener is therefore
        // fixed to a single action when it is built.
        switch(kind) {
            case 0:
                banner.onResult(true);
                break;
            default:
                banner.onResult(false);
                break;
        }
    }
}
