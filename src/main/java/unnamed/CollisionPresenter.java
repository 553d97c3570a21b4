/*
 * Drives the wizard step for a data collision: it builds the step's view and reacts to dialog
 * results. createView inflates the layout, picks a CollisionType from the host WizardActivity's
 * wizard type, and wires the password view's continue and forgot listeners. onDialogResult then
 * routes alert results by dialog id. A positive answer to id 111 opens a CheckCodeDialog under the
 * tag "CheckCodeDialog", and ids 701 and 702 act on that tagged dialog. When a CheckCodeDialog
 * reports an OK BlConstants result, the step ends through handleBackPressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.EnterPasswordStepView;
import com.dorrarex.passwordmanager.ui.base.AlertDialogFragment;
import com.dorrarex.passwordmanager.ui.base.BaseAlertDialogFragment;
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;

import java.util.concurrent.Executor;

public final class CollisionPresenter extends WizardStepPresenter {

   public EnterPasswordStepView passwordView;
   /**
    * Stays null unless createView runs inside a WizardActivity whose type is 4, 5 or 7.
    */
   public CollisionType collisionType;
   public Executor executor;
   public SynchManager synchManager;

   public CollisionPresenter(LayoutInflater inflater, Fragment fragment) {
      super(inflater, fragment);
   }

   @Override
    public final void onDialogResult(BaseDialogFragment dialog, Object result) {
      FragmentActivity activity;
      // Only alert dialogs carry a dialogId, and they are dismissed before their result is
      // handled, whatever the id.
      if (dialog instanceof AlertDialogFragment) {
         int dialogId = ((BaseAlertDialogFragment)dialog).dialogId;
         dialog.dismiss();

         // Ids other than 111, 701 and 702 fall through the switch and have no effect.
         if (dialogId != 111) {
            switch(dialogId) {
               case 701:
                  // Alert results are expected to be the clicked button as an Integer. A positive
                  // answer asks the open code dialog for a new code, and anything else dismisses
                  // it.
                  if ((Integer)result == DialogInterface.BUTTON_POSITIVE) {
                     activity = this.getBaseActivity();
                     // Finds the code dialog by the tag it was shown under in the 111 branch. If
                     // none is showing, nothing happens.
                     Fragment dialogFragment = activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog");
                     if (dialogFragment instanceof CheckCodeDialog) {
                  ((CheckCodeDialog)dialogFragment).requestConfirmationCode();
                     }
                  } else {
                     activity = this.getBaseActivity();
                     Fragment dialogFragment = activity.getSupportFragmentManager().findFragmentByTag("CheckCodeDialog");
                     if (dialogFragment instanceof CheckCodeDialog) {
                  ((CheckCodeDialog)dialogFragment).dismiss();
                     }
                  }

                  return;
               case 702:
                  // Only a positive answer submits, so a negative answer to 702 leaves the code
                  // dialog open.
                  if ((Integer)result == DialogInterface.BUTTON_POSITIVE) {
                     Fragment dialogFragment = this.getBaseActivity().getSupportFragmentManager().findFragmentByTag("CheckCodeDialog");
                     if (dialogFragment instanceof CheckCodeDialog) {
                  ((CheckCodeDialog)dialogFragment).submitCode();
                     }
                  }

                  return;
            }
         } else if ((Integer)result == DialogInterface.BUTTON_POSITIVE) {
            activity = this.getBaseActivity();
            if (activity != null) {
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               // COLLISION_CLOUD maps to TYPE_OVERWRITE_CLOUD. COLLISION_LOCAL,
               // COLLISION_CLOUD_CONNECT and an unset (null) type all map to
               // TYPE_OVERWRITE_CLOUD_CONNECT.
               CheckCodeDialog.DialogType type = this.collisionType == CollisionType.COLLISION_CLOUD ? CheckCodeDialog.DialogType.TYPE_OVERWRITE_CLOUD
                     : CheckCodeDialog.DialogType.TYPE_OVERWRITE_CLOUD_CONNECT;
               CheckCodeDialog checkCodeDialog = new CheckCodeDialog();
               Bundle bundle = new Bundle();
               // The chosen type reaches the dialog as a serializable argument under the key
               // extra_type.
               bundle.putSerializable("extra_type", type);
               checkCodeDialog.setArguments(bundle);
               checkCodeDialog.show(fragmentManager, "CheckCodeDialog");
            }
         }
      } else if (dialog instanceof CheckCodeDialog && result instanceof BlConstants && ((BlConstants)result).isOk()) {
         this.handleBackPressed();
      }

   }

   @Override
   public final View createView(Bundle savedInstanceState) {
      // The layout is inflated with a null parent, so its root layout params are not applied until
      // the caller attaches the view.
      View collisionStepView = this.inflater.inflate(R.layout.wizard_step_collision, null);
      this.passwordView = (EnterPasswordStepView)collisionStepView.findViewById(R.id.collision_step_enter_pwd);
      FragmentActivity activity = this.fragment.getActivity();
      // Outside a WizardActivity, no collision type is set and no listeners are attached.
      if (activity instanceof WizardActivity) {
         int wizardType = ((WizardActivity)activity).wizardType;
         // Type 4 is a local collision, 5 depends on setting 2 (set by a successful sync), 7 is a cloud connect
         // collision.
         if (wizardType == 4) {
            this.collisionType = CollisionType.COLLISION_LOCAL;
         } else if (wizardType == 5) {
            this.collisionType = AppSettings2.getBoolean(2) ? CollisionType.COLLISION_CLOUD : CollisionType.COLLISION_CLOUD_CONNECT;
         } else if (wizardType == 7) {
            this.collisionType = CollisionType.COLLISION_CLOUD_CONNECT;
         }

         // This runs even when the wizard type is none of 4, 5 or 7, in which case the view
         // receives null.
         this.passwordView.setCollisionType(this.collisionType);
         this.passwordView.setOnContinueClickListener(new CollisionClickListener(this, 0));
         this.passwordView.setOnForgotClickListener(new CollisionClickListener(this, 1));
      }

      return collisionStepView;
   }
}
