/*
 * Cold Flow over license data: each collect wraps the downstream collector in one of three
 * collector types chosen by kind, each built with the LicenseDataStoreImpl, and collects the
 * upstream flow through it. Nothing runs before collect is called, and each collection builds a
 * new wrapper, so repeated collections share no collector state.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.data.LastActivationResultMapper;
import com.dorrarex.platform.components.licensing.data.LicenseDataStoreImpl;
import com.dorrarex.platform.components.licensing.data.SubscriptionStatusParamsCollector;
import com.dorrarex.platform.components.licensing.data.SubscriptionStatusParamsDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final LicenseDataStoreImpl mapper;

    /**
     * kind 0 selects the activation result mapper, 1 the subscription status params collector, and
     * any other value the decoder.
     */
    public TransformingFlow(Flow flowCollectable, LicenseDataStoreImpl licenseDataStoreImpl, int kind) {
        this.kind = kind;
        this.upstream = flowCollectable;
        this.mapper = licenseDataStoreImpl;
    }

    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                LastActivationResultMapper lastActivationResultMapper = new LastActivationResultMapper(emitter, this.mapper);
                Object result = this.upstream.collect(lastActivationResultMapper, continuation);
                // When the upstream suspends, the COROUTINE_SUSPENDED marker is returned as is so
                // the caller resumes later. Any other result is replaced by Unit, because
                // collection produces no value.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                SubscriptionStatusParamsCollector subscriptionStatusParamsCollector = new SubscriptionStatusParamsCollector(emitter, this.mapper);
                Object result = this.upstream.collect(subscriptionStatusParamsCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Kind 2 and above (a ticket decoding collector over TicketDecodingCollector, which
            // exists nowhere and which no file builds, is dropped).
            default: {
                SubscriptionStatusParamsDecoder subscriptionStatusParamsDecoder = new SubscriptionStatusParamsDecoder(emitter, this.mapper);
                Object result = this.upstream.collect(subscriptionStatusParamsDecoder, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
