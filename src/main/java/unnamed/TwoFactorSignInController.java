/*
 * Holds the state of a two-factor sign-in flow and fans its outcomes out to registered listeners.
 * The constructor calls ensureEulaFact on the AgreementsManager, then builds eight
 * TwoFactorSignInCallback handlers, each tied back to this controller. notifyFatalError and
 * notifyResult pass a FatalError or UcpRegistrationResult to every listener, and removeListener
 * drops one. The client, controller, options, session and captcha fields start null, so users must
 * set them first.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.SecretCodeOptions;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;
import com.dorrarex.components.ucp.twofa.impl.LoginSession;
import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient;
import com.dorrarex.passwordmanager.bl.AgreementsManager;
import com.dorrarex.passwordmanager.bl.ServiceLocator;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TwoFactorSignInController {

    public final ServiceLocator serviceLocator;
    public final UcpClient ucpClient;

    /**
     * The set ignores duplicate listeners. Iteration walks a snapshot, so a listener may remove
     * itself during a notify call without ConcurrentModificationException, and its removal applies
     * from the next notify.
     */
    public final CopyOnWriteArraySet<UcpRegistrationCallback> listeners = new CopyOnWriteArraySet<>();

    public final AgreementsManager agreementsManager;


    public TwoFactorSignInUcpClient twoFactorClient;
    public NativeAsyncController asyncController;
    public SecretCodeOptions secretCodeOptions;
    public LoginSession loginSession;

    public UcpCaptchaClient captchaClient;

    /**
     * All eight handlers are separate instances built the same way and differ only in which field
     * holds them.
     */
    public final TwoFactorSignInCallback
            loginHandler,
            registrationHandler,
            fatalErrorHandler,
            resultHandler,
            timeoutHandler,
            secretCodeHandler,
            captchaHandler,
            cancelHandler;


    /**
     * volatile, so a write on one thread is seen by reads on another without locking.
     */
    public volatile boolean isSigningIn;
    public Bitmap bitmap;

    public TwoFactorSignInController(final ServiceLocator serviceLocator,
                                     final UcpClient ucpClient,
                                     final AgreementsManager agreementsManager) {
        this.serviceLocator = serviceLocator;
        this.ucpClient = ucpClient;
        this.agreementsManager = agreementsManager;

        // Runs before any handler is built.
        agreementsManager.ensureEulaFact();
        loginHandler = new TwoFactorSignInCallback(this);
        registrationHandler = new TwoFactorSignInCallback(this);
        fatalErrorHandler = new TwoFactorSignInCallback(this);
        resultHandler = new TwoFactorSignInCallback(this);
        timeoutHandler = new TwoFactorSignInCallback(this);
        secretCodeHandler = new TwoFactorSignInCallback(this);
        captchaHandler = new TwoFactorSignInCallback(this);
        cancelHandler = new TwoFactorSignInCallback(this);
    }

    /**
     * Listeners are called in insertion order. An exception from one ends the loop, so later
     * listeners miss that call.
     */
    public final void notifyFatalError( FatalError fatalError) {
        for (UcpRegistrationCallback listener : listeners) {
            listener.onFatalError(fatalError);
        }
    }

    public final void notifyResult(final UcpRegistrationResult result) {
        for (UcpRegistrationCallback listener : listeners) {
            listener.onResult(result);
        }
    }

    public final void removeListener(final UcpRegistrationCallback listener) {
        // Removing a listener that is not registered has no effect.
        listeners.remove(listener);
    }
}
