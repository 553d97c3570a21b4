/*
 * Returns the shared colour override on API 30 and above, and null below that.
 */
package unnamed;

import android.os.Build;

import com.google.android.material.color.ColorResourcesOverride;

public abstract class ColorResourcesHelper {
    public static ColorResourcesOverride getOverride() {
        PersonalizedColorsOverride override = HelperUtils.COLORS_OVERRIDE;
        int i = Build.VERSION.SDK_INT;
        // Example: API 29 makes both parts true and returns null; API 31 and API 34 each fail one
        // part and return the override.
        if ((30 > i || i > 33) && i < 34) {
            return null;
        }
        return override;
    }
}
