package unnamed;

import io.reactivex.SingleEmitter;

/**
 * Plain container of three final references, passed around as one value. Nothing here calls the
 * emitter or validates the fields.
 */
public final class SettingsBundle {
    public final DeviceDataCollector settings;
    public final PurchaseDetails purchaseDetails;
    public final SingleEmitter emitter;

    public SettingsBundle(DeviceDataCollector settings, PurchaseDetails purchaseDetails, SingleEmitter emitter) {
        this.settings = settings;
        this.purchaseDetails = purchaseDetails;
        this.emitter = emitter;
    }
}
