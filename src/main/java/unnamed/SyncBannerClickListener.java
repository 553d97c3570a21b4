package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.promo.ui.banners.SyncBanner;

public final class SyncBannerClickListener implements View.OnClickListener {
    public final int classId;
    public final SyncBanner banner;

    public SyncBannerClickListener(SyncBanner syncBanner, int i) {
        this.classId = i;
        this.banner = syncBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // classId 0 turns sync on; any other value turns it off.
        switch (this.classId) {
            case 0:
                int i = SyncBanner.defaultCount;
                this.banner.setSyncEnabled(true);
                return;
            default:
                int i2 = SyncBanner.defaultCount;
                this.banner.setSyncEnabled(false);
                return;
        }
    }
}
