/*
 * Wraps a LoginEntity in a TypedValueHolder built with code 5, and reads its user name back by
 * casting the stored value.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.LoginEntity;

public final class LoginEntityWrapper extends TypedValueHolder {

    public LoginEntityWrapper(final LoginEntity loginEntity) {
        super(5);
        this.value = loginEntity;
    }

    public final String getUsername() {
        final LoginEntity loginEntity = (LoginEntity) this.value;
        return loginEntity.getUserName();
    }

}
