/*
 * Bridges a LocationSettingsResult delivered through zzb into the SettingsResultHolder given at
 * construction by passing it unchanged to setResult.
 */
package unnamed;

import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback2 extends zzaa {
    public final SettingsResultHolder resultSource;

    public LocationSettingsCallback2(SettingsResultHolder callback) {
        this.resultSource = callback;
    }

    @Override // com.google.android.gms.internal.location.zzaa
    public final void zzb(LocationSettingsResult settingsResult) {
        this.resultSource.setResult(settingsResult);
    }
}
