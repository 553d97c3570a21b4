/*
 * Lookup tables that map each captcha type enum's ordinal to a small case number: 1 for TextImage
 * and 2 for HCaptcha. There is one table for the native wrapper enum and one for the domain enum,
 * and any other constant keeps the default 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType;
import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative;

public abstract class CaptchaSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$CaptchaServiceTypeNative;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$CaptchaServiceType;

    static {
        int[] nativeTypes = new int[CaptchaServiceTypeNative.values().length];
        // NoSuchFieldError is swallowed so the table still builds if the constant is missing at
        // run time; that slot then stays 0 and matches no case.
        try {
            nativeTypes[CaptchaServiceTypeNative.TextImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nativeTypes[CaptchaServiceTypeNative.HCaptcha.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$CaptchaServiceTypeNative = nativeTypes;
        int[] types = new int[CaptchaServiceType.values().length];
        try {
            types[CaptchaServiceType.TextImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[CaptchaServiceType.HCaptcha.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$CaptchaServiceType = types;
    }
}
