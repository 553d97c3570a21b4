/*
 * Callback for a check-code dialog that dispatches on a branch number fixed at construction.
 * One-argument accept handles errors, result codes and confirmation code info, or posts a
 * CheckCodeDialogTask through TaskRunner. Two-argument accept always posts a task. The branch
 * decides both the cast applied to the argument and the dialog method called, so callers must pair
 * each branch with the matching value type.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog;

public final class CheckCodeCallback implements ConsumerCallback, DismissListener {
    public final int branch;
    public final CheckCodeDialog dialog;

    public CheckCodeCallback(CheckCodeDialog checkCodeDialog, int i) {
        this.branch = i;
        this.dialog = checkCodeDialog;
    }

    @Override
    public void accept(Object t) {
        // Branches 0, 4 and 8 expect a Throwable and report eFail to the overwrite, error-alert
        // and reset handlers respectively. Branches 1, 5 and 9 ignore the argument and post tasks
        // 1, 2 and 3.
        switch (this.branch) {
            case 0:
                ((Throwable) t).printStackTrace();
                this.dialog.handleOverwriteResult(BlConstants.eFail);
                return;
            case 1:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 1));
                return;
            // Branches 2 and 6, and any unlisted number, treat the argument as a BlConstants
            // overwrite result; any other type raises ClassCastException.
            case 2:
            case 6:
            default:
                this.dialog.handleOverwriteResult((BlConstants) t);
                return;
            case 3:
                this.dialog.showConfirmationCode((ConfirmationCodeInfo) t);
                return;
            case 4:
                ((Throwable) t).printStackTrace();
                this.dialog.showErrorAlert(BlConstants.eFail);
                return;
            case 5:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 2));
                return;
            case 7:
                this.dialog.handleResetResult((BlConstants) t);
                return;
            case 8:
                ((Throwable) t).printStackTrace();
                this.dialog.handleResetResult(BlConstants.eFail);
                return;
            case 9:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 3));
                return;
        }
    }

    @Override
    public void accept(Object t1, Object t2) {
        // Both arguments are ignored here. Branch 2 posts task 4, branch 6 posts task 0, and every
        // other branch posts task 5.
        switch (this.branch) {
            case 2:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 4));
                return;
            case 6:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 0));
                return;
            default:
                TaskRunner.post(new CheckCodeDialogTask(this.dialog, 5));
                return;
        }
    }
}
