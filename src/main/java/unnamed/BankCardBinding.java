/*
 * View binding that bundles the frame, card preview, title, subtitle, icon and button of a bank
 * card row so callers reach them through fields. The constructor only stores the views it is given
 * and does no lookup of its own, and the frame doubles as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;
import com.dorrarex.passwordmanager.mainscreen.view.BankCardPreview;

public final class BankCardBinding implements ViewBinding {
   public final DetailsContainerFrame frame;
   public final BankCardPreview cardPreview;
   public final TextView title;
   public final TextView subtitle;
   public final ImageView icon;
   public final MaterialButton button;

   public BankCardBinding(DetailsContainerFrame frame, BankCardPreview cardPreview, TextView title, TextView subtitle, ImageView icon, MaterialButton button) {
      this.frame = frame;
      this.cardPreview = cardPreview;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.button = button;
   }

   /**
    * Returns the frame, so whoever attaches this binding attaches the whole card with all five
    * child views.
    */
   @Override
   public final View getRoot() {
      return this.frame;
   }
}
