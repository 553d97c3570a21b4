package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneAuthIntCallback extends zzd {
    public final TaskCompletionSource taskSource;

    public PhoneAuthIntCallback(TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void zzb(Status status, int i) {
        // The integer is boxed as the result, which setResultOrApiException sets on success or
        // turns into an ApiException otherwise.
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.taskSource);
    }
}
