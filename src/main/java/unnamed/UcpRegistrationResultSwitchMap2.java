/*
 * Switch table indexed by UcpRegistrationResult ordinal: Ok maps to 1, CaptchaNeeded to 2 and
 * WrongCaptchaResponse to 3. Any other constant keeps 0.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

public abstract class UcpRegistrationResultSwitchMap2 {
    public static final int[] $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult = new int[UcpRegistrationResult.values().length];

    static {
        // Each assignment is guarded on its own, so a constant absent at run time leaves just its
        // slot at 0 and does not abort the static initialiser. The array is sized from values() at
        // class load.
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.Ok.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.CaptchaNeeded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$kaspersky$components$ucp$twofa$UcpRegistrationResult[UcpRegistrationResult.WrongCaptchaResponse.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
