package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;
import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a personal data item's details (SwitchedFunction02 selector 2 inflates it into the
 * row's details frame): the address, name and surname fields and the button under them.
 */
public final class PersonalDataBinding implements ViewBinding {
   public final DetailsContainerFrame frame;
   public final CommonDataEditControl addressEdit;
   public final CommonDataEditControl nameEdit;
   public final MaterialButton mainView;
   public final CommonDataEditControl surnameEdit;

   public PersonalDataBinding(DetailsContainerFrame frame, CommonDataEditControl addressEdit, CommonDataEditControl nameEdit, MaterialButton mainView, CommonDataEditControl surnameEdit) {
      this.frame = frame;
      this.addressEdit = addressEdit;
      this.nameEdit = nameEdit;
      this.mainView = mainView;
      this.surnameEdit = surnameEdit;
   }

   @Override
   public final View getRoot() {
      return this.frame;
   }
}
