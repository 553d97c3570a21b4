/*
 * Reads Build.MANUFACTURER once, when the class loads, and compares it with a fixed list of maker
 * names, ignoring case. The matching enum constant is stored in a static field, which isXiaomi
 * later checks. Any name that is not in the list maps to OTHER.
 */
package unnamed;

import android.os.Build;

import com.dorrarex.passwordmanager.platformspecific.utils.DeviceManufacturer$Manufacturer;

public abstract class DeviceManufacturerDetector {
    /**
     * Assigned in every branch of the chain, including the final else, so it is never null once
     * the class is initialized.
     */
    public static DeviceManufacturer$Manufacturer manufacturer;

    static {
        // Case is ignored, so "Samsung" and "SAMSUNG" both give SAMSUNG. The first branch that
        // matches wins and the remaining branches are skipped.
        String deviceManufacturer = Build.MANUFACTURER;
        if (deviceManufacturer.equalsIgnoreCase("xiaomi")) {
            manufacturer = DeviceManufacturer$Manufacturer.XIAOMI;
        } else if (deviceManufacturer.equalsIgnoreCase("samsung")) {
            manufacturer = DeviceManufacturer$Manufacturer.SAMSUNG;
        } else if (deviceManufacturer.equalsIgnoreCase("huawei")) {
            manufacturer = DeviceManufacturer$Manufacturer.HUAWEI;
        } else if (deviceManufacturer.equalsIgnoreCase("meizu")) {
            manufacturer = DeviceManufacturer$Manufacturer.MEIZU;
        } else if (deviceManufacturer.equalsIgnoreCase("lge")) {
            // The reported name and the constant name differ here ("lge" gives LG), as they also
            // do for "LeMobile", which gives LE_MOBILE.
            manufacturer = DeviceManufacturer$Manufacturer.LG;
        } else if (deviceManufacturer.equalsIgnoreCase("lenovo")) {
            manufacturer = DeviceManufacturer$Manufacturer.LENOVO;
        } else if (deviceManufacturer.equalsIgnoreCase("Ulefone")) {
            manufacturer = DeviceManufacturer$Manufacturer.ULEFONE;
        } else if (deviceManufacturer.equalsIgnoreCase("motorola")) {
            manufacturer = DeviceManufacturer$Manufacturer.MOTOROLA;
        } else if (deviceManufacturer.equalsIgnoreCase("wiko")) {
            manufacturer = DeviceManufacturer$Manufacturer.WIKO;
        } else if (deviceManufacturer.equalsIgnoreCase("vivo")) {
            manufacturer = DeviceManufacturer$Manufacturer.VIVO;
        } else if (deviceManufacturer.equalsIgnoreCase("LeMobile")) {
            manufacturer = DeviceManufacturer$Manufacturer.LE_MOBILE;
        } else if (deviceManufacturer.equalsIgnoreCase("OnePlus")) {
            manufacturer = DeviceManufacturer$Manufacturer.ONEPLUS;
        } else if (deviceManufacturer.equalsIgnoreCase("HTC")) {
            manufacturer = DeviceManufacturer$Manufacturer.HTC;
        } else {
            manufacturer = DeviceManufacturer$Manufacturer.OTHER;
        }
    }

    /**
     * Checks the value cached at class load and does not read Build.MANUFACTURER again.
     */
    public static boolean isXiaomi() {
        return manufacturer == DeviceManufacturer$Manufacturer.XIAOMI;
    }
}
