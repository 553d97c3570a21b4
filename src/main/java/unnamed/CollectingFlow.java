/*
 * Wraps an upstream flow so that collecting it first wraps the downstream collector in one of
 * three collector classes, chosen by variant and built from the two stored objects. The upstream
 * then collects into that wrapper under the same continuation. The upstream's result is passed on
 * unchanged only when it is the suspension marker; any other result becomes Unit.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.domain.CdnFlagValueCollector;
import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl;
import com.dorrarex.passwordmanager.data.favicon.FaviconDataFlowCollector;
import com.dorrarex.passwordmanager.data.favicon.FaviconDataStoreImpl;
import com.dorrarex.platform.components.myk.core.domain.license.MykLicenseInteractorImpl;
import com.dorrarex.platform.components.myk.core.domain.license.TierFilteringCollector;
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectingFlow implements FlowCollectable {
    public final int variant;
    public final FlowCollectable upstream;
    /**
     * Cast by variant: first is a String for variants 0 and 1 and a MykLicenseInteractorImpl
     * otherwise, and second is cast to the matching impl or filter.
     */
    public final Object first;
    public final Object second;

    public CollectingFlow(FlowCollectable flow, Object first, Object second, int kind) {
        this.variant = kind;
        this.upstream = flow;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(Emitter collector, SuspendContinuation continuation) {
        switch (this.variant) {
            case 0: {
                Object result = this.upstream.collect(new CdnFlagValueCollector(collector, (String) this.first, (CdnInteractorImpl) this.second), continuation);
                // Only COROUTINE_SUSPENDED is returned as is, so a suspended collection is
                // reported up the chain; a completed one collapses to Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.upstream.collect(new FaviconDataFlowCollector(collector, (String) this.first, (FaviconDataStoreImpl) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Any variant other than 0 or 1 requires the upstream to be a SharedFlowSource, or
                // the cast throws ClassCastException.
                Object result = ((SharedFlowSource) this.upstream).collect(new TierFilteringCollector(collector, (MykLicenseInteractorImpl) this.first, (LicenseFilter) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
