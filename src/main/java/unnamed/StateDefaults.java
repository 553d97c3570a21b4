package unnamed;

import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider$PassGenSettingState;
import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider$PurchaseResult;
import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider$SaleScreenShow;

public abstract class StateDefaults {
    public static final GeneralStateProvider$PurchaseResult defaultPurchaseResult = GeneralStateProvider$PurchaseResult.Not_Stated;
    public static final ChannelConfig defaultChannelConfig;
    /**
     * Not final, unlike the other defaults, so it can be reassigned at runtime.
     */
    public static GeneralStateProvider$SaleScreenShow defaultSaleScreenShow = GeneralStateProvider$SaleScreenShow.upgrade;

    static {
        // One shared instance with uppercase, digits and symbols on and length 12; fields not set
        // here keep ChannelConfig's defaults.
        ChannelConfig config = new ChannelConfig();
        GeneralStateProvider$PassGenSettingState on = GeneralStateProvider$PassGenSettingState.on;
        config.uppercase = on;
        config.digits = on;
        config.symbols = on;
        config.length = 12;
        defaultChannelConfig = config;
    }
}
