package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService;

/**
 * The autofill module's injector, kept by AutofillPresenterHolder: it fills the service's
 * handlers from the autofill component it was built over.
 */
public abstract class AutofillInjector {
    public abstract void injectService(KpmAutofillService kpmAutofillService);
}
