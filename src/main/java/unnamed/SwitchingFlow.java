/*
 * A flow whose mode picks how collect behaves. Most modes collect the source flow through a
 * mode-specific collector wrapped around the downstream emitter, while mode 2 treats source itself
 * as the one value to emit. Every branch passes on COROUTINE_SUSPENDED unchanged so the caller
 * suspends, and otherwise reports completion as Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements FlowCollectable {
    public final int mode;
    public final Object source;

    public SwitchingFlow(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object collect(Emitter emitter, Continuation2 continuation2) {
        // source must have the type the chosen branch casts it to, or collect throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Object installResult = ((FlowMapper) this.source).collect(new com.dorrarex.platform.components.appupdate.impl.presentation.install.InstallStateFilter(emitter), continuation2);
                // Returning the suspension marker as is lets the coroutine machinery resume this
                // call later; any other result means collection finished.
                return installResult == CoroutineSingletons.COROUTINE_SUSPENDED ? installResult : Unit.INSTANCE;
            case 1:
                Object downloadResult = ((FlowMapper) this.source).collect(new com.dorrarex.platform.components.appupdate.impl.DownloadCompleteFilter(emitter), continuation2);
                return downloadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadResult : Unit.INSTANCE;
            case 2:
                // Emits one value and completes, with no upstream flow involved.
                Object emitResult = emitter.emit(this.source, continuation2);
                return emitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? emitResult : Unit.INSTANCE;
            case 3:
                // Here the source is cast to a different flow type than in the FlowMapper
                // branches.
                Object fileResult = ((kotlinx.coroutines.reactive.ufb39) this.source).collect(new com.dorrarex.passwordmanager.files.picker.presentation.viewmodel.FileMetaFilterCollector(emitter), continuation2);
                return fileResult == CoroutineSingletons.COROUTINE_SUSPENDED ? fileResult : Unit.INSTANCE;
            case 4:
                Object licenseResult = ((FlowMapper) this.source).collect(new com.dorrarex.platform.components.licensing.data.LicenseStateCollector(emitter), continuation2);
                return licenseResult == CoroutineSingletons.COROUTINE_SUSPENDED ? licenseResult : Unit.INSTANCE;
            case 5:
                // Mode 5 likewise expects a TransformingFlow source rather than a FlowMapper.
                Object subscriptionResult = ((TransformingFlow) this.source).collect(new com.dorrarex.platform.components.licensing.data.SubscriptionStatusCollector(emitter), continuation2);
                return subscriptionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? subscriptionResult : Unit.INSTANCE;
            case 6:
                Object ticketResult = ((FlowMapper) this.source).collect(new com.dorrarex.platform.components.licensing.data.TicketStatusParsingCollector(emitter), continuation2);
                return ticketResult == CoroutineSingletons.COROUTINE_SUSPENDED ? ticketResult : Unit.INSTANCE;
            // Handles mode 7 and any other value outside 0–6, including negatives.
            default:
                Object registrationResult = ((FlowMapper) this.source).collect(new com.dorrarex.platform.components.myk.core.domain.RegistrationCompletedMapper(emitter), continuation2);
                return registrationResult == CoroutineSingletons.COROUTINE_SUSPENDED ? registrationResult : Unit.INSTANCE;
        }
    }
}
