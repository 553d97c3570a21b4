/*
 * Completes Tasks from account-transfer callbacks: kind 0 takes the byte array from zzb as the
 * result, kind 1 takes the DeviceMetaData from zzc as the result, and zzd fails the task of
 * errorHolder with an AccountTransferException built from the Status. Callbacks that do not match
 * the kind go to the superclass.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferClient;
import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TransferCallback extends zzan {

    public final int kind;
    public final TaskSourceHolder resultHolder;
    public final TaskSourceHolder errorHolder;

    public TransferCallback(TaskSourceHolder resultHolder, TaskSourceHolder errorHolder, int kind) {
        super();

        this.kind = kind;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
    }

    @Override
    public void zzb(byte[] bArr) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires resultHolder to be a ResultTaskSourceHolder; otherwise the cast
                // throws.
                ResultTaskSourceHolder holder = (ResultTaskSourceHolder) this.resultHolder;
                // setResult on a TaskCompletionSource throws if the task is already complete.
                holder.taskSource.setResult(bArr);
                break;
            default:
                super.zzb(bArr);
                break;
        }
    }

    @Override
    public void zzc(DeviceMetaData deviceMetaData) {
        switch (kind) {
            case 1:
                ((ResultTaskSourceHolder) this.resultHolder).taskSource.setResult(deviceMetaData);
                break;
            default:
                super.zzc(deviceMetaData);
                break;
        }
    }

    @Override
    public final void zzd(Status status) {

        // Errors use errorHolder, not resultHolder, whatever the kind, so both holders must be
        // supplied.
        TaskCompletionSource taskCompletionSource = this.errorHolder.taskSource;

        int i = AccountTransferClient.zza;
        taskCompletionSource.setException(new AccountTransferException(status));
    }
}
