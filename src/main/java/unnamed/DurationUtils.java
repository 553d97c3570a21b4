package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.core.view.WindowCompat;

import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

public abstract class DurationUtils {

    protected DurationUtils() {
    }

    /**
     * Sets whether the status bar is drawn for a light background (dark icons) or a dark one
     * (light icons), as the QR scanner's camera screen needs.
     */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(isLight);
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

    /**
     * CheckCodeView's name for getScreenConfig: the code view reads the screen class at the point
     * SecretCodeView does (after finding its views) and keeps no result.
     */
    public static ScreenConfig applyDefaults(Context context) {
        return getScreenConfig(context);
    }

    /**
     * value units as a length for Java callers, in milliseconds: Kotlin's Duration does not cross
     * into Java, so the Kotlin side takes milliseconds (KsnStatisticsConfiguration's Java form).
     * DurationUnit names the same units as TimeUnit.
     */
    public static long toDuration(int value, DurationUnit unit) {
        return TimeUnit.valueOf(unit.name()).toMillis(value);
    }
}
