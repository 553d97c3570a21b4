/*
 * Bridges a location-settings result into a Task. zzb wraps the incoming LocationSettingsResult in
 * a LocationSettingsResponse and passes it, with the result's status, to TaskUtil. TaskUtil
 * completes the stored TaskCompletionSource with the response on success, or with an ApiException
 * otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCallback extends zzaa {

    public LocationSettingsCallback(final TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public final TaskCompletionSource taskSource;

    @Override
    public final void zzb(final LocationSettingsResult result) {
        TaskUtil.setResultOrApiException(result.getStatus(), new LocationSettingsResponse(result), this.taskSource);
    }
}
