/*
 * Lookup tables from enum ordinals to small case numbers, one table per enum, each sized to that
 * enum's constant count. Each named constant gets 1 or 2, and any slot left unset stays 0.
 */
package unnamed;

import com.dorrarex.remote.security_service.RemoteSecurityServiceApplication;
import com.dorrarex.remote.security_service.RemoteService;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$remote$security_service$RemoteService = new int[RemoteService.values().length];
    public static final int[] $SwitchMap$com$kaspersky$remote$security_service$RemoteSecurityServiceApplication;

    static {
        try {
            // Each assignment sits in its own try, so a constant absent from the enum at run time
            // raises NoSuchFieldError, leaves its slot at 0 and still lets the remaining entries
            // fill.
            $SwitchMap$com$kaspersky$remote$security_service$RemoteService[RemoteService.ThreatDetection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$remote$security_service$RemoteService[RemoteService.LinkedApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$remote$security_service$RemoteSecurityServiceApplication = new int[RemoteSecurityServiceApplication.values().length];
        try {
            $SwitchMap$com$kaspersky$remote$security_service$RemoteSecurityServiceApplication[RemoteSecurityServiceApplication.KISA_OR_KSC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$remote$security_service$RemoteSecurityServiceApplication[RemoteSecurityServiceApplication.KISA_CHINA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
