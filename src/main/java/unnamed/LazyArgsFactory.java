package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Defers building a value from the stored args until it is invoked. Kind 0 expects
 * SsoSignUpComponentPart (a Kotlin typealias of MykSsoSignUpStore), and any other kind expects the MVIKotlin Store.
 */
public final class LazyArgsFactory implements Function0 {

    public final int kind;
    public final Function1 factory;
    public final MykSsoSignUpComponent.Args args;

    public LazyArgsFactory(Function1 function1, MykSsoSignUpComponent.Args args, int i) {
        this.kind = i;
        this.factory = function1;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the factory returns a different type.
                return (MykSsoSignUpStore) this.factory.invoke(this.args);
            default:
                return (Store) this.factory.invoke(this.args);
        }
    }
}
