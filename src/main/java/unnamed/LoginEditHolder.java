/*
 * Pairs a LoginEditControl with a ViewGroup; both fields are fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.dorrarex.passwordmanager.gui.controls.LoginEditControl;

public final class LoginEditHolder {
    public final LoginEditControl editControl;
    public final ViewGroup group;

    public LoginEditHolder(ViewGroup viewGroup, LoginEditControl loginEditControl) {
        this.editControl = loginEditControl;
        this.group = viewGroup;
    }
}
