package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.passwordmanager.ui.base.AlertDialogFragment;

/**
 * The two buttons of the collision step (CollisionPresenter.createView). Kind 0, continue: the
 * entered password is tried on the database off the main thread; in every collision it is the
 * cloud copy's, which the vault then opens (the local vault taking its password), and the result
 * goes back to the presenter on its executor as DispatchRunnable6 kind 0. Any other kind, forgot:
 * alert 111 asks to overwrite, which the presenter's onDialogResult answers with the code check.
 */
public final class CollisionClickListener implements View.OnClickListener {
    public final CollisionPresenter presenter;
    public final int kind;

    public CollisionClickListener(CollisionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final CollisionPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                final String password = presenter.passwordView.getPassword();
                // An empty password ignores the click.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                presenter.passwordView.setContinueButtonInProgress();
                ExecutorSchedulers.DEFAULT.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseUnlockResult result = null;
                        boolean success;
                        try {
                            result = Database.getInstance().unlock(password);
                            success = result.isNoErrors();
                        } catch (Exception e) {
                            // A failed check counts as a rejected password; a null result shows
                            // the unknown-error text.
                            success = false;
                        }
                        if (success) {
                            // The local password changed: the fingerprint data kept for it goes.
                            Database.clearSessionSecrets();
                        }
                        presenter.executor.execute(new DispatchRunnable6(presenter, result, success, 0));
                    }
                });
                return;
            default:
                FragmentActivity activity = presenter.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                Context context = activity;
                boolean importing = presenter.collisionType == CollisionType.COLLISION_CLOUD_CONNECT;
                AlertDialogFragment.showAlertDialog(
                        activity,
                        111,
                        context.getString(importing ? R.string.list_activity_import_forgot_master_password_title
                                : R.string.kl_setup_secure_forgotten_password_title),
                        context.getString(importing ? R.string.list_activity_import_forgot_master_password_summary
                                : R.string.kl_setup_secure_forgotten_password_summary),
                        context.getString(importing ? R.string.list_activity_import_forgot_master_password_continue_button_text
                                : R.string.kl_setup_secure_forgotten_password_button_text),
                        context.getString(R.string.cancel));
                return;
        }
    }
}
