/*
 * Maps a small icon index to a fixed integer value through getValue, so one class can serve
 * several icon slots depending on the index given at construction.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;

public final class AboutIconProvider implements ValueProvider {
    public final int iconIndex;

    public AboutIconProvider(int icon) {
        iconIndex = icon;
    }

    @Override
    public final int getValue() {
        // Indices 0 through 3 each return their own constant. Any other index, negatives included,
        // falls to the default constant.
        switch (iconIndex) {
            case 0:
                int i = AboutActivity.DEFAULT_INDEX;
                return 2131231584;
            case 1:
                int i1 = AboutActivity.DEFAULT_INDEX;
                return 2131231586;
            case 2:
                int i2 = AboutActivity.DEFAULT_INDEX;
                return 2131231402;
            case 3:
                int i3 = AboutActivity.DEFAULT_INDEX;
                return 2131231452;
            default:
                int i4 = AboutActivity.DEFAULT_INDEX;
                return 2131231596;
        }
    }
}
