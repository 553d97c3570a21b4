/*
 * Lazily supplies one of two string-array resources of component terms. Each array is read from
 * the handler's application context, and a variant code fixed at construction chooses which one.
 */
package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.R$array;

import kotlin.jvm.functions.Function0;

public final class AutofillTermsSupplier implements Function0 {
    public final int variant;
    public final AutofillRequestHandler handler;

    public AutofillTermsSupplier(AutofillRequestHandler autofillRequestHandler, int i) {
        this.variant = i;
        this.handler = autofillRequestHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 yields the ignored-component terms, and any other value, not only 1, yields
        // the exception-component terms. Resources are looked up on every call, and nothing is
        // cached here.
        switch (this.variant) {
            case 0:
                AutofillRequestHandler autofillRequestHandler = this.handler;
                return autofillRequestHandler.appContext.getResources().getStringArray(R$array.faf_autofill_ignored_component_terms_no_translate);
            default:
                AutofillRequestHandler autofillRequestHandler2 = this.handler;
                return autofillRequestHandler2.appContext.getResources().getStringArray(R$array.faf_autofill_exception_component_terms_no_translate);
        }
    }
}
