/*
 * Builds an int table once, at class initialisation, indexed by ProviderType.AccountPortal ordinal
 * with one slot per constant. The seven listed portals get 1 to 7 in the order written, ending
 * with General at 7. Any constant not listed keeps 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType;

public abstract class ProviderTypeSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$api$ProviderType$AccountPortal;

    static {
        int[] accountPortals = new int[ProviderType.AccountPortal.values().length];
        // Each slot is set in its own try. A portal constant absent at run time then raises
        // NoSuchFieldError for that slot alone and leaves it 0.
        try {
            accountPortals[ProviderType.AccountPortal.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.Apple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.Yandex.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.VK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.WeChat.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            accountPortals[ProviderType.AccountPortal.General.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$api$ProviderType$AccountPortal = accountPortals;
    }
}
