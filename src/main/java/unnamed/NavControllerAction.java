/*
 * Function0 whose invoke calls one of two static NavController methods on the stored controller,
 * choosing by kind: 0 picks יִ and any other value picks ᐡ, returning that method's result.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerAction implements Function0 {
   public final int kind;
   public final NavController navController;

   public NavControllerAction(NavController controller, int kind) {
      this.kind = kind;
      this.navController = controller;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return NavController.יִ(this.navController);
         default:
            return NavController.ᐡ(this.navController);
      }
   }
}
