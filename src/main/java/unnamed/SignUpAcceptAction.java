/*
 * On back press, sends the shared SignUpIntent instance to the sign-up component's store, which
 * must be a DefaultStore or the cast throws ClassCastException.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent;

public final class SignUpAcceptAction extends BackPressCallback {
   public final DefaultMykSignUpComponent component;

   public SignUpAcceptAction(DefaultMykSignUpComponent component) {
      this.component = component;
   }

   @Override
   public final void onBackPressed() {
      Store store = this.component.store;
      SignUpIntent intent = SignUpIntent.INSTANCE;
      ((DefaultStore)store).accept(intent);
   }
}
