/*
 * Table from the UcpRegistrationResult ordinal to case numbers 1 to 5 in the listed order, with 0
 * for any result not listed, so code can branch on a fixed int. The array is sized from values()
 * when the class initializes. Each slot is filled in a separate try, so a constant missing at
 * runtime (NoSuchFieldError) leaves only that slot at 0 without breaking initialization.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

public abstract class UcpRegistrationResultSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult = new int[UcpRegistrationResult.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.BadCredentials.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.WrongSecretCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.SecretCodeAttemptsExceeded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.SecretCodeExpired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.CouldntResolveHost.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
