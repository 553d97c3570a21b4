package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView$Mode;

/**
 * The extension activation screen's view (ExtensionActivationViewLayout; the full-screen view
 * forwards to it): shows a mode with its primary, secondary and extra actions; a null action hides
 * its control.
 */
public interface ExtensionActivationView {
    void setMode(ExtensionActivationView$Mode mode, View.OnClickListener primaryAction,
                 View.OnClickListener secondaryAction, View.OnClickListener extraAction);
}
