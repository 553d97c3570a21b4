/*
 * No-argument Kotlin lambda over a PermissionDeniedDialogFragment, with kind selecting what it
 * produces.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionDeniedDialogFragment;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogLambda implements Function0 {
    public final int kind;
    public final PermissionDeniedDialogFragment fragment;

    public PermissionDialogLambda(PermissionDeniedDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever the fragment's static readConfig yields.
                return PermissionDeniedDialogFragment.readConfig(this.fragment);

            default:
                {
                    PermissionDeniedDialogFragment fragment = this.fragment;
                    // The cancelable flag is read from the dialog config when invoke runs, not
                    // when the lambda is built.
                    boolean cancelable = fragment.getDialogConfig().cancelable;
                    return new DeniedDialogBackCallback(fragment, cancelable);
                }
        }
    }
}
