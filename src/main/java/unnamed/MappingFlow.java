/*
 * Places one of three mapping collectors between an upstream Flow and the downstream collector,
 * each built with the same CdnResourcesDataStoreImpl. The variant set at construction picks which
 * one: 0 gives RequestInfoMapper, 1 gives ResourcesVersionMapper and anything else gives
 * CdnStringsMapper. Every collect call subscribes to upstream again with a fresh mapper, and
 * nothing runs before collect.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl;
import com.dorrarex.platform.components.configuration.cdn.data.CdnStringsMapper;
import com.dorrarex.platform.components.configuration.cdn.data.RequestInfoMapper;
import com.dorrarex.platform.components.configuration.cdn.data.ResourcesVersionMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements Flow {
    /**
     * Final, so every collect on one instance uses the same kind of mapper.
     */
    public final int variant;
    public final Flow upstream;
    public final CdnResourcesDataStoreImpl transform;

    public MappingFlow(Flow flow, CdnResourcesDataStoreImpl cdnResourcesDataStoreImpl, int variant) {
        this.variant = variant;
        this.upstream = flow;
        this.transform = cdnResourcesDataStoreImpl;
    }

    // Wraps the collector according to the variant and forwards collection to the upstream flow.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                RequestInfoMapper mapper = new RequestInfoMapper(collector, this.transform);
                Object result = this.upstream.collect(mapper, continuation);
                // COROUTINE_SUSPENDED must go back unchanged so that the caller suspends as well.
                // Any other result means collection has finished, and it is replaced by
                // Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                ResourcesVersionMapper mapper = new ResourcesVersionMapper(collector, this.transform);
                Object result = this.upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Every variant other than 0 and 1, such as 2 or -1, lands here.
            default: {
                CdnStringsMapper mapper = new CdnStringsMapper(collector, this.transform);
                Object result = this.upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
