package unnamed;

import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider;

public abstract class StateDefaults {
    public static final GeneralStateProvider.PurchaseResult defaultPurchaseResult = GeneralStateProvider.PurchaseResult.Not_Stated;
    public static final ChannelConfig defaultChannelConfig;
    /**
     * Not final, unlike the other defaults, so it can be reassigned at runtime.
     */
    public static GeneralStateProvider.SaleScreenShow defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.upgrade;

    static {
        // One shared instance with uppercase, digits and symbols on and length 12; fields not set
        // here keep ChannelConfig's defaults. The password generator settings sit in
        // ChannelConfig's slots: digits in flow, uppercase in overflow, symbols in context and
        // the length in capacity (as PlatformValueSupplier reads them).
        ChannelConfig config = new ChannelConfig();
        GeneralStateProvider.PassGenSettingState on = GeneralStateProvider.PassGenSettingState.on;
        config.overflow = on;
        config.flow = on;
        config.context = on;
        config.capacity = 12;
        defaultChannelConfig = config;
    }
}
