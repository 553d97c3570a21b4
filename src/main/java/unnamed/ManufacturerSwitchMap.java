/*
 * Table from the manufacturer enum ordinal to a small case number, so code can branch on a fixed
 * int. The two listed constants get 1 and 2 in order, and every other ordinal stays 0. Each slot
 * is set in its own try, so a constant missing from the enum at runtime raises NoSuchFieldError
 * there and leaves only that slot at 0, while class initialization still succeeds.
 */
package unnamed;

import com.dorrarex.passwordmanager.platformspecific.utils.DeviceManufacturer$Manufacturer;

public abstract class ManufacturerSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$platformspecific$utils$DeviceManufacturer$Manufacturer = new int[DeviceManufacturer$Manufacturer.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$passwordmanager$platformspecific$utils$DeviceManufacturer$Manufacturer[DeviceManufacturer$Manufacturer.MEIZU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$platformspecific$utils$DeviceManufacturer$Manufacturer[DeviceManufacturer$Manufacturer.XIAOMI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
