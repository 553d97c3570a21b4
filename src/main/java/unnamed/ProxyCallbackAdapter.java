/*
 * Proxy auth callback whose kind decides which calls it handles. Kind 0 completes a
 * TaskCompletionSource from a ProxyResponse, kind 2 gives the response to a ProxyRequestApiCall,
 * and kind 1 completes a task from a string. Every other combination falls through to zzbd. The
 * target must have the type its kind expects, or the cast throws.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyCallbackAdapter extends zzbd {
    public final int kind;
    public final Object target;

    public ProxyCallbackAdapter(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.internal.auth.zzbd
    public void zzb(ProxyResponse proxyResponse) throws RemoteException {
        int i = this.kind;
        if (i == 0) {
            // The Status is built from the response's Play services status code, so the task
            // receives the response on success and an ApiException otherwise.
            TaskUtil.setResultOrApiException(new Status(proxyResponse.googlePlayServicesStatusCode), proxyResponse, (TaskCompletionSource) this.target);
        } else if (i != 2) {
            super.zzb(proxyResponse);
        } else {
            ((ProxyRequestApiCall) this.target).setResult(new ProxyResultImpl(proxyResponse));
        }
    }

    @Override // com.google.android.gms.internal.auth.zzbd
    public void zzc(String str) throws RemoteException {
        if (this.kind != 1) {
            super.zzc(str);
        } else {
            // A null string fails the task with status 3006; any non-null string succeeds and
            // becomes the result.
            TaskUtil.setResultOrApiException(str != null ? Status.RESULT_SUCCESS : new Status(3006), str, (TaskCompletionSource) this.target);
        }
    }
}
