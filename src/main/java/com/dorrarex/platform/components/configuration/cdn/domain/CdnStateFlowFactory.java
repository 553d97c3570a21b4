/*
 * Builds, when invoked, a shared flow for the interactor held in target. Both branches take the
 * same steps: create a shared flow, take a source with consecutive duplicates removed, wrap it
 * with an action built around that shared flow, start collecting in the interactor's scope, then
 * return the shared flow. Each invoke creates a new flow and starts a new collection.
 */
package com.dorrarex.platform.components.configuration.cdn.domain;

import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CombinedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.BaseInteractor;
import unnamed.ComponentsCdnConfiguration;
import unnamed.FlowAndErrorUtils;
import unnamed.FlowCollectable;
import unnamed.TransformingFlow2;

public final class CdnStateFlowFactory implements Function0 {
    /**
     * Must match the class of target, because each branch casts target, and a mismatch throws
     * ClassCastException.
     */
    public final int type;
    public final BaseInteractor target;

    public CdnStateFlowFactory(BaseInteractor target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 builds the CDN state flow, any other type builds the strings state flow.
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    CdnInteractorImpl interactor = (CdnInteractorImpl) target;
                    // DROP_OLDEST makes a full buffer discard its oldest value instead of
                    // suspending the emitter.
                    MutableSharedFlow sharedFlow = FlowAndErrorUtils.createSharedFlowWithDefaults(0, 2, BufferOverflow.DROP_OLDEST);
                    // Equal consecutive values pass only once, so A, A, B reaches the action as A,
                    // B.
                    FlowCollectable flow = FlowKt.distinctUntilChanged(interactor.observeFlagsInternal());
                    CdnInteractorImpl$state$2$1 action = new CdnInteractorImpl$state$2$1(sharedFlow, null);
                    // The Job returned by launchIn is not kept, so collection runs until the
                    // interactor's scope is cancelled.
                    FlowKt.launchIn(new TransformingFlow2(flow, action, 1), interactor.scope);
                    return sharedFlow;
                }
            default:
                {
                    CdnResourcesInteractorImpl interactor = (CdnResourcesInteractorImpl) target;
                    MutableSharedFlow sharedFlow = FlowAndErrorUtils.createSharedFlowWithDefaults(0, 2, BufferOverflow.DROP_OLDEST);
                    FlowCollectable strings = ((CdnResourcesDataStoreImpl) interactor.dataStore).observeStrings();
                    CdnResourcesInteractorImpl$observeStringsInternal$1 combiner = new CdnResourcesInteractorImpl$observeStringsInternal$1(interactor,
                            null);
                    // Pairs the stored strings with the configuration flow through the combiner,
                    // then drops equal consecutive results.
                    FlowCollectable combined = FlowKt.distinctUntilChanged(new CombinedFlow(strings, ((ComponentsCdnConfiguration) interactor.configuration).flow, combiner));
                    CdnResourcesInteractorImpl$stringsState$2$1 action = new CdnResourcesInteractorImpl$stringsState$2$1(sharedFlow,
                            null);
                    FlowKt.launchIn(new TransformingFlow2(combined, action, 1), interactor.scope);
                    return sharedFlow;
                }
        }
    }
}
