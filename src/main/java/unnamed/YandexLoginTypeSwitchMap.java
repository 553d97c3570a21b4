/*
 * Maps each YandexLoginType ordinal to a case number (Native 1, ChromeTab 2, WebView 3) for switch
 * statements. The array is sized from values(), and a constant missing at run time leaves its slot
 * at 0 instead of failing class initialization.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexLoginType;

public abstract class YandexLoginTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$yandex$api$YandexLoginType;

    static {
        int[] ordinals = new int[YandexLoginType.values().length];
        try {
            ordinals[YandexLoginType.Native.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[YandexLoginType.ChromeTab.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[YandexLoginType.WebView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$yandex$api$YandexLoginType = ordinals;
    }
}
