/*
 * Chooses one pair of layout resource ids once, when the class is first initialized, and exposes
 * it as CURRENT.
 */
package unnamed;

import android.os.Build;

import com.dorrarex.passwordmanager.platformspecific.utils.DeviceManufacturer$Manufacturer;

public final class DeviceSpecificLayout extends BaseNotifier {
    public static final DeviceSpecificLayout CURRENT;

    static {
        String str = ErrorLogger.TAG;
        // The second pair is used only when SDK_INT is at least R and the detected manufacturer
        // equals the constant tested here; every other case gets the first pair.
        CURRENT = (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || DeviceManufacturerDetector.manufacturer != DeviceManufacturer$Manufacturer.SAMSUNG) ? 
            new DeviceSpecificLayout(2131558431, 2131558429) : 
            new DeviceSpecificLayout(2131558432, 2131558430);
    }

    public DeviceSpecificLayout(int primaryLayoutId, int secondaryLayoutId) {
        super(primaryLayoutId, secondaryLayoutId);
    }
}
