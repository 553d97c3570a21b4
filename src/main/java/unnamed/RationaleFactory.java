/*
 * Supplies one of two objects for a PermissionsRationaleDialogFragment. kind 0 returns the
 * fragment's config through readConfig, and any other kind builds a RationaleBackPressedCallback.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionsRationaleDialogFragment;

import kotlin.jvm.functions.Function0;

public final class RationaleFactory implements Function0 {
    
	public final int kind;

    public final PermissionsRationaleDialogFragment fragment;

    public RationaleFactory(PermissionsRationaleDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        	case 0: {
                return PermissionsRationaleDialogFragment.readConfig(this.fragment);
            }
            default: {
                // dismissOnBack is read when invoke runs, not when the factory is made, so the
                // callback gets the config value current at that call.
                boolean z = this.fragment.getConfig().dismissOnBack;
                return new RationaleBackPressedCallback(this.fragment, z);
            }
        }
    }
}
