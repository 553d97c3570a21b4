/*
 * A Function1 used as a disposable-effect body for permission requests. invoke takes the
 * DisposableEffectScope and passes it, together with the stored permission state and activity
 * result launcher, to one of two accompanist helpers. kind 0 picks the multiple-permissions helper
 * and any other value picks the single-permission one. The helper's result is returned unchanged.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectScope;

import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.MutablePermissionStateKt;

import kotlin.jvm.functions.Function1;

public final class PermissionLauncherEffect implements Function1 {
    public final int kind;
    public final MutablePermissionState state;
    public final ManagedActivityResultLauncher launcher;

    public PermissionLauncherEffect(MutablePermissionState mutablePermissionState, ManagedActivityResultLauncher managedActivityResultLauncher, int i) {
        this.kind = i;
        this.state = mutablePermissionState;
        this.launcher = managedActivityResultLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass the same fields in the same order; only the target helper differs.
        switch (this.kind) {
            case 0:
                ManagedActivityResultLauncher managedActivityResultLauncher = this.launcher;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return MutableMultiplePermissionsStateKt.יּ(this.state, managedActivityResultLauncher, disposableEffectScope);
            default:
                ManagedActivityResultLauncher managedActivityResultLauncher2 = this.launcher;
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                return MutablePermissionStateKt.יִ(this.state, managedActivityResultLauncher2, disposableEffectScope2);
        }
    }
}
