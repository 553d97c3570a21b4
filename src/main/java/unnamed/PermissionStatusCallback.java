/*
 * No-argument callback that reads the captured PermissionState's current status, wraps whether it
 * is granted in an OnBackClicked event, and passes the event to the callback, which must be a
 * QrCodeComponent. Both kinds run the same steps and return Unit.
 */
package unnamed;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionStatusCallback implements Function0 {
    public final int kind;
    public final EditSink callback;
    public final PermissionState permissionState;

    public PermissionStatusCallback(EditSink editSink, PermissionState permissionState, int i) {
        this.kind = i;
        this.callback = editSink;
        this.permissionState = permissionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The status is read on each invocation rather than at construction, so every
                // event reflects the permission state at that moment.
                OnBackClicked event = new OnBackClicked(PermissionsUtilKt.isGranted(this.permissionState.getStatus()));
                ((QrCodeComponent) this.callback).accept(event);
                return Unit.INSTANCE;
            default:
                OnBackClicked event2 = new OnBackClicked(PermissionsUtilKt.isGranted(this.permissionState.getStatus()));
                ((QrCodeComponent) this.callback).accept(event2);
                return Unit.INSTANCE;
        }
    }
}
