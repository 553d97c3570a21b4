/*
 * Extends the overlay-permission helper so that the same object also acts as a cancellable
 * listener. attachListener registers this object before the caller's listener, and cancel later
 * removes this object from permissionWatcher. isEnabled reaches the parent's check through the
 * callback's target, and isActive also reports true whenever settingsResolvable is false.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.platformspecific.utils.DeviceManufacturer$Manufacturer;

public final class BridgedPreference extends DrawOverlaysPermissionHelper implements Cancellable2 {
    public final MultiActionCallback callback;

    public BridgedPreference(Context context, io.reactivex.Scheduler provider2) {
        super(context, provider2);
        DeviceManufacturer$Manufacturer manufacturer = DeviceManufacturerDetector.manufacturer;
        DeviceManufacturer$Manufacturer other = DeviceManufacturer$Manufacturer.OTHER;
        this.callback = new MultiActionCallback(this, 19);
    }

    /**
     * Static bridge that gives outside code the parent class's isEnabled result, boxed, skipping
     * this class's override.
     */
    public static Boolean isEnabledBySuper(BridgedPreference preference) {
        return preference.superIsEnabled();
    }

    @Override
    public final void attachListener(Cancellable2 listener) {
        // This object is registered first, so it is attached before the caller's listener.
        super.attachListener(this);
        super.attachListener(listener);
    }

    @Override
    public final void cancel() {
        this.permissionWatcher.removeListener(this);
    }

    @Override
    public final boolean isEnabled() {
        // Casts callback.target to BridgedPreference and asks the parent check through it; a
        // target of any other type fails with ClassCastException.
        return ((BridgedPreference) this.callback.target).superIsEnabled();
    }

    @Override
    public final boolean isActive() {
        // Active when the settings screen cannot be opened anyway, or else when the permission
        // is enabled.
        return !this.settingsResolvable || isEnabled();
    }

    private boolean superIsEnabled() {
        return super.isEnabled();
    }
}
