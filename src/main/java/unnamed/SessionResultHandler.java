package unnamed;

import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.ucp.twofa.impl.LoginSession;
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient;
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignUpUcpClient;

/**
 * Where a session's UCP clients report a registration result code (0 on success): the code goes to
 * the session's registration callback as a UcpRegistrationResult.
 */
public final class SessionResultHandler {
    public final LoginSession session;

    public SessionResultHandler(LoginSession session) {
        this.session = session;
    }

    public void onSignInResult(int resultCode, TwoFactorSignInUcpClient client) {
        session.ucpCallback.onRegistrationResult(UcpRegistrationResult.getError(resultCode));
    }

    public void onSignUpResult(int resultCode, TwoFactorSignUpUcpClient client) {
        session.ucpCallback.onRegistrationResult(UcpRegistrationResult.getError(resultCode));
    }
}
