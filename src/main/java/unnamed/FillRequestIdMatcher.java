/*
 * Predicate over autofill fill contexts: given a FillContext, it returns a boxed Boolean that is
 * true when that context's request id equals the id of the FillRequest passed at construction.
 */
package unnamed;

import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;

import kotlin.jvm.functions.Function1;

public final class FillRequestIdMatcher implements Function1 {
    public final FillRequest request;

    public FillRequestIdMatcher(FillRequest request) {
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FillRequest fillRequest = this.request;
        return ((FillContext) obj).getRequestId() == fillRequest.getId();
    }
}
