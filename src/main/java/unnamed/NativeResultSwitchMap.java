/*
 * Maps each ResultNative ordinal to a small case number for switch statements: OK gives 1,
 * CaptchaRequired gives 2, and every other constant stays 0.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative;

public abstract class NativeResultSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$nativecore$result$ResultNative;

    static {
        int[] is = new int[ResultNative.values().length];
        try {
            is[ResultNative.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultNative.CaptchaRequired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$wrappers$nativecore$result$ResultNative = is;
    }
}
