/*
 * Wizard step that sends SignInIntent.BACK_PRESSED to the sign-in component's store on a back
 * press; another store type fails the DefaultSignInStore cast.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent;

public final class SignInAction3 extends WizardStep {
    public final DefaultMykSignInComponent state;

    public SignInAction3(DefaultMykSignInComponent defaultMykSignInComponent) {
        this.state = defaultMykSignInComponent;
    }

    @Override
    public final void onBackPressed() {
        ((DefaultSignInStore) this.state.store).accept(SignInIntent.BACK_PRESSED);
    }
}
