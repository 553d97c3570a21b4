package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerAction implements Function0 {
   public final int phpFat;
   public final NavController php;

   public NavControllerAction(NavController controller, int kind) {
      this.phpFat = kind;
      this.php = controller;
   }

   @Override
   public final Object invoke() {
      // Kind 0 calls one NavController helper. Every other kind, not just 1, calls the second.
      switch (this.phpFat) {
         case 0:
            return NavController.יִ(this.php);
         default:
            return NavController.ᐡ(this.php);
      }
   }
}
