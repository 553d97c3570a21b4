/*
 * Flow that collects an upstream flow through one of three mapping collectors chosen by the kind
 * fixed at construction. Each collector wraps the downstream emitter together with the CDN data
 * store, so values pass from upstream, through the collector, to the emitter. Suspension from the
 * upstream collect is handed straight back to the caller; otherwise collection has finished and
 * Unit is returned.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.data.ActivatedFlagsMapper;
import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl;
import com.dorrarex.platform.components.configuration.cdn.data.CdnFlagsCollector;
import com.dorrarex.platform.components.configuration.cdn.data.CdnLastRequestInfoMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements FlowCollectable {
    public final int kind;
    public final FlowCollectable upstream;
    public final CdnDataStoreImpl data;

    public FlowWrapper(FlowCollectable upstream, CdnDataStoreImpl data, int i) {
        this.kind = i;
        this.upstream = upstream;
        this.data = data;
    }

    @Override // unnamed.FlowCollectable
    public final Object collect(Emitter emitter, Continuation2 continuation) {
        // Kind 0 uses CdnLastRequestInfoMapper, kind 1 ActivatedFlagsMapper, and every other value
        // CdnFlagsCollector.
        switch (this.kind) {
            case 0:
                CdnLastRequestInfoMapper cdnLastRequestInfoMapper = new CdnLastRequestInfoMapper(emitter, this.data);
                Object collect = this.upstream.collect(cdnLastRequestInfoMapper, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the coroutine machinery can
                // resume this call later; any other result means the upstream completed, reported
                // as Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                ActivatedFlagsMapper activatedFlagsMapper = new ActivatedFlagsMapper(emitter, this.data);
                Object collect2 = this.upstream.collect(activatedFlagsMapper, continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            default:
                CdnFlagsCollector cdnFlagsCollector = new CdnFlagsCollector(emitter, this.data);
                Object collect3 = this.upstream.collect(cdnFlagsCollector, continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
        }
    }
}
