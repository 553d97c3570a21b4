/*
 * Runs the steps of saving an edited entry against a shared AbsEditEntryControl, reading and
 * writing its busy flag, editData, callback and weak references. Kind 0 saves and then queues kind
 * 1 to leave edit mode, and a database error instead queues kind 3 for the low-storage dialog.
 * Kinds 2 and 4 hide and show the progress dialog on the control's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

/**
 * kind selects the step: 0 saves, 1 leaves edit mode, 2 hides progress, 3 shows the low-storage
 * dialog, and any other value (4, which trySave posts before it validates) shows the progress a save
 * runs under; kind 2 hides it.
 */
public final class EditEntryTask implements Runnable {
    public final int kind;
    public final AbsEditEntryControl control;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Marks the control busy during the save; it is cleared only on the path that
                // reaches the end of this case.
                control.busy = true;
                // An unchanged entry skips the save but still goes through the limit check,
                // analytics and leaving edit mode.
                if (control.isChanged()) {
                    try {
                        if (!control.trySave(false)) {
                            control.onCancel();
                            return;
                        }
                    } catch (final DbErrorException e) {
                        // The dialog is queued as its own kind-3 task before the edit is
                        // cancelled.
                        LazyFactory.post(new EditEntryTask(control, 3));
                        control.onCancel();
                        return;
                    }
                }

                final EditableDataFactory.EditableData ed = control.editData;
                // onSave is called only for a new entry that is not a group while the free limit
                // is reached; repository must hold a LicenseManager.
                if ((ed.isNew) && (ed.type != EditableDataFactory.EditType.Group) && (((LicenseManager) control.repository.get()).isFreeLimitReached())) {
                    control.callback.onSave();
                }

                if (control.editData.isNew) {
                    // Logged for every new entry, groups included.
                    Analytics.logEvents(FirebaseAppEvents.All_Entries_Exept_Pic_Create_Save);
                }

                control.busy = false;

                control.onPrepare();
                // Leaving edit mode is queued as a kind-1 task on the control instead of run here,
                // after onPrepare.
                control.post(new EditEntryTask(control, 1));
                break;
            }
            case 1: {
                // Acts only while the callback reports edit mode; ownerRef must still hold an
                // EditEntryDialogFragment here.
                if (control.callback.isEditMode()) {
                    control.callback.setEditMode(false);
                    ((EditEntryDialogFragment) control.ownerRef.get()).dismiss();
                }
                break;
            }
            case 2: {
                final Activity activity = (Activity) control.activityRef.get();
                // A cleared reference or a plain Activity fails instanceof, so nothing is
                // dismissed.
                if (activity instanceof FragmentActivity) {
                    ProgressDialogFragment.dismissFromActivity((FragmentActivity) activity);
                }
                break;
            }
            case 3: {
                final Context context = control.getContext();
                DialogFactory2.createLowStorageDialog(context).show();
                break;
            }
            default: {
                final Activity activity2 = (Activity) control.activityRef.get();
                if (activity2 instanceof FragmentActivity) {
                    final FragmentActivity fragmentActivity = (FragmentActivity) activity2;
                    // Shows the dialog with an empty title and the message from the string
                    // resource.
                    ProgressDialogFragment.showOrUpdate(fragmentActivity.getSupportFragmentManager(), "", fragmentActivity.getString(R.string.progress_dialog_deleting_entry));
                    break;
                }
                break;
            }
        }
    }

    public EditEntryTask(final AbsEditEntryControl control, final int kind) {
        this.kind = kind;
        this.control = control;
    }
}
