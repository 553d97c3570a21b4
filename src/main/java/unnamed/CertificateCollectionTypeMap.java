/*
 * Builds an int table once, when the class loads, indexed by each CertificateCollectionType
 * constant's ordinal. System maps to 1 and Pinned to 2, and any other constant reads as 0.
 */
package unnamed;

import com.dorrarex.platform.components.common.network.PlatformHttpClientFactory;

// Ordinal table for switches over PlatformHttpClientFactory.CertificateCollectionType.
public abstract class CertificateCollectionTypeMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$common$network$PlatformHttpClientFactory$CertificateCollectionType;

    static {
        int[] map = new int[PlatformHttpClientFactory.CertificateCollectionType.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent at run
        // time; its slot then stays 0.
        try {
            map[PlatformHttpClientFactory.CertificateCollectionType.System.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlatformHttpClientFactory.CertificateCollectionType.Pinned.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$common$network$PlatformHttpClientFactory$CertificateCollectionType = map;
    }
}
