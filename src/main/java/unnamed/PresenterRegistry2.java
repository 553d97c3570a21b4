/*
 * Fills three static maps in the static initializer. Presenter classes map to view state provider
 * instances, fragment classes map to single-element lists of presenter binders, and strategy
 * classes map to one strategy instance each. Keys are Class objects, so a lookup matches the exact
 * class only; an unlisted subclass gets null. The maps are raw-typed, so callers cast what they
 * read.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter$$ViewStateProvider;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment$$PresentersBinder;
import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.DowngradeBaseFragment;
import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.DowngradeBaseFragment$$PresentersBinder;
import com.dorrarex.passwordmanager.gui.wizard.downgrade.presenters.DowngradePresenter$$ViewStateProvider;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.CaptchaFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.CaptchaFragment$$PresentersBinder;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.SecretCodeFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.SecretCodeFragment$$PresentersBinder;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter$$ViewStateProvider;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The tables of the generated com.arellomobile.mvp.MoxyReflector (view state providers by
 * presenter, presenter binders by view, state strategies by class). Lookup tables filled once when the class initializes. All three maps are public and mutable, so
 * any later put replaces an entry for every caller.
 */
public final class PresenterRegistry2 {

    /**
     * Keyed by presenter Class, with one provider object built per presenter.
     */
    public static final HashMap viewStateProviders = new HashMap<>();

    /**
     * Values are lists from Arrays.asList, which are fixed-size, so callers can replace elements
     * but cannot add or remove them.
     */
    public static final HashMap presenterBinders = new HashMap<>();

    /**
     * Each strategy class maps to a single instance created here, and every lookup returns that
     * same instance unless it is replaced.
     */
    public static final HashMap helpers = new HashMap<>();

    static {
        viewStateProviders.put(CheckUcpPresenter.class, new CheckUcpPresenter$$ViewStateProvider());
        // A lookup by DocumentsPresenter.class returns the provider built from
        // DowngradePresenter$$ViewStateProvider.
        viewStateProviders.put(DocumentsPresenter.class, new DowngradePresenter$$ViewStateProvider());
        viewStateProviders.put(CaptchaPresenter.class, new CaptchaPresenter$$ViewStateProvider());
        viewStateProviders.put(SecretCodePresenter.class, new SecretCodePresenter$$ViewStateProvider());

        // Each fragment gets exactly one binder; a fragment class not listed here yields null from
        // get, not an empty list.
        presenterBinders.put(CheckUcpFragment.class, Arrays.asList(new CheckUcpFragment$$PresentersBinder()));
        presenterBinders.put(DowngradeBaseFragment.class, Arrays.asList(new DowngradeBaseFragment$$PresentersBinder()));
        presenterBinders.put(CaptchaFragment.class, Arrays.asList(new CaptchaFragment$$PresentersBinder()));
        presenterBinders.put(SecretCodeFragment.class, Arrays.asList(new SecretCodeFragment$$PresentersBinder()));

        helpers.put(AddToEndStrategy.class, new AddToEndStrategy());
        helpers.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        helpers.put(SkipStrategy.class, new SkipStrategy());
    }
}
