package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;

public abstract class DurationUtils {

    protected DurationUtils() {
    }

    /** The screen class from the smallest width (600dp: 7" tablet, 720dp: 9") and orientation. */
    public static ScreenConfig getScreenConfig(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        int smallestWidth = configuration.smallestScreenWidthDp;
        if (smallestWidth >= 720) {
            return landscape ? ScreenConfig.Tablet9Land : ScreenConfig.Tablet9;
        }
        if (smallestWidth >= 600) {
            return landscape ? ScreenConfig.Tablet7Land : ScreenConfig.Tablet7;
        }
        return landscape ? ScreenConfig.PhoneLand : ScreenConfig.Phone;
    }
}
