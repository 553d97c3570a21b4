package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.SelectActiveFragment;

/**
 * The keep step's buttons (SelectActiveFragment): kind 0 confirms the entries chosen to stay
 * active (the presenter saves them behind its progress dialog, as the download step's button
 * does), kind 1 is the empty state's button, which leaves the step.
 */
public final class ButtonClickAction implements View.OnClickListener {
    public final SelectActiveFragment fragment;
    public final int kind;

    public ButtonClickAction(SelectActiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.presenter.showProgressDialog();
        } else {
            fragment.presenter.navigator.exit();
        }
    }
}
