/*
 * Loads the config.properties asset once in the constructor, then answers boolean feature flags
 * and an optional integer index from that one Properties object.
 */
package unnamed;

import android.content.Context;

import java.util.Properties;

public final class ConfigProperties {
    public final Properties properties;
    public final boolean freeModeEnabled;
    public final boolean hmsEnabled;

    public ConfigProperties(Context context, AssetPropertiesLoader assetPropertiesLoader) {
        // Must run first, because every readFlag call below reads this field.
        this.properties = AssetPropertiesLoader.loadProperties(context, ASSET_NAME);
        readFlag(KSC_ENABLED);
        freeModeEnabled = readFlag(FREE_MODE_ENABLED);
        readFlag(OFFLINE_MODE_ENABLED);
        hmsEnabled = readFlag(HMS_ENABLED);
    }

    /**
     * Boolean.parseBoolean gives true only for the text true in any letter case; a missing key
     * (null) or any other text gives false.
     */
    public final boolean readFlag(String name){
        String propertyValue = properties.getProperty(name);
        return Boolean.parseBoolean(propertyValue);
    }

    /**
     * The billing provider a debug build picks, as its index in BillingCheckerImpl's list; null when
     * the key is missing or not a number.
     */
    public final Integer getBillingCheckerIndex() {
        try {
            // Integer.valueOf also throws NumberFormatException for a null string, so a missing
            // key ends in the null return too.
            return Integer.valueOf(properties.getProperty(BILLING_CHECKER_INDEX));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final String ASSET_NAME = "config.properties";
    private static final String KSC_ENABLED = "ksc.enabled";
    private static final String FREE_MODE_ENABLED = "free_mode.enabled";
    private static final String OFFLINE_MODE_ENABLED = "offline_mode.enabled";
    private static final String HMS_ENABLED = "hms.enabled";
    private static final String BILLING_CHECKER_INDEX = "billing_checker.index";
}
