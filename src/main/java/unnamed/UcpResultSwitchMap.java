/*
 * Maps UcpRegistrationResult constants to case numbers by ordinal: BadCredentials to 1,
 * CouldntResolveHost to 2, WrongCaptchaResponse to 3, and every other constant to the default 0.
 * The array is sized from values() at run time.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

public abstract class UcpResultSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult = new int[UcpRegistrationResult.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only that slot at 0.
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.BadCredentials.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.CouldntResolveHost.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.WrongCaptchaResponse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
