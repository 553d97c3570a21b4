/*
 * Button handler for an AuthorizationCommonDialog: either branch dismisses the dialog, then calls
 * getActivity on the fragment only when it has no parent fragment.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dorrarex.uikit2.components.login.AuthorizationCommonDialog;
import com.dorrarex.uikit2.components.login.AuthorizationDialog;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener {
   public final int which;
   public final AuthorizationCommonDialog dialog;

   public AuthDialogClickListener(AuthorizationCommonDialog dialog2, AuthorizationDialog.DialogName dialogName, int which) {
      this.which = which;
      this.dialog = dialog2;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int button) {
      // The branch is chosen by which, fixed at construction, not by the button argument passed to
      // onClick.
      switch (this.which) {
         case 0: {
            dialogInterface.dismiss();
            Fragment fragment = this.dialog;
            // A null parent fragment means the dialog hangs directly off an activity; only that
            // case reaches getActivity.
            if (fragment.getParentFragment() == null) {
               fragment.getActivity();
            }
            break;
         }
         default: {
            dialogInterface.dismiss();
            Fragment fragment = this.dialog;
            if (fragment.getParentFragment() == null) {
               fragment.getActivity();
            }
            break;
         }
      }
   }
}
