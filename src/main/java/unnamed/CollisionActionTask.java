/*
 * Runs one of two steps in resolving a data collision, chosen by the branch number passed in. Any
 * nonzero branch overwrites either the local or the cloud database. It then queues a branch-0 task
 * on the presenter's executor, and that task closes dialog 101 and triggers the presenter's back
 * handling.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;

public final class CollisionActionTask implements Runnable {
    public final int branch;
    public final CollisionStepPresenter owner;

    public CollisionActionTask(CollisionStepPresenter presenter, int branch) {
        this.branch = branch;
        this.owner = presenter;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0:
                WizardStepPresenter presenter = this.owner;
                BaseAppCompatActivity activity = presenter.getActivity();
                // The activity may be gone. The dismissal is then skipped, but back handling still
                // runs.
                if (activity != null) {
                    activity.dismissDialog(101);
                }
                presenter.handleBackPressed();
                return;
            default:
                CollisionStepPresenter collisionPresenter = this.owner;
                // Only COLLISION_LOCAL overwrites local data. Every other collision type
                // overwrites the cloud copy identified by the presenter's cloudId.
                if (collisionPresenter.collisionType == CollisionType.COLLISION_LOCAL) {
                    Database.getInstance().overwriteLocalDatabase();
                } else {
                    Database.getInstance().overwriteCloudDatabase(collisionPresenter.cloudId);
                }
                collisionPresenter.executor.execute(new CollisionActionTask(collisionPresenter, 0));
                return;
        }
    }
}
