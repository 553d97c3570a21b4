/*
 * A callback that, when invoked, assembles a KsnStatisticsConfiguration from the shared
 * environment. It uses the data directory of the environment's directories provider, a period of
 * one day, and several factories and a flow, each bound to that same environment. Every call
 * builds a new configuration and new helper objects, with nothing cached.
 */
package com.dorrarex.passwordmanager.platform.myk.di;

import com.dorrarex.passwordmanager.platform.myk.utils.MykAcceptanceFactsExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import unnamed.AppDependencies2;
import unnamed.DurationUtils;
import unnamed.FunctionDispatcher;
import unnamed.KsnStatisticsConfiguration;
import unnamed.ModuleFactory;
import unnamed.ProviderFunction2;
import unnamed.UcpDirectoryProvider;

public final class MykComponentsInitializer implements Function0 {
    public final AppDependencies2 environment;

    public MykComponentsInitializer(AppDependencies2 environment) {
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        // Read but not used
        Duration.Companion durationCompanion = Duration.Companion;
        // The cast requires mykDirectoriesProvider to be a UcpDirectoryProvider, and any other
        // type throws ClassCastException here. The acceptance-facts flow is derived from its own
        // factory rather than passed in directly.
        return new KsnStatisticsConfiguration(
                ((UcpDirectoryProvider) this.environment.mykDirectoriesProvider)
                        .dataDir,
                DurationUtils.toDuration(1, DurationUnit.DAYS),
                new ModuleFactory(this.environment, 17),
                new MykDiBuilder$componentsKsnStatisticsDiConnectionModule$2$1$2(this.environment, null),
                MykAcceptanceFactsExtKt.acceptanceFactsFlow(
                        (Function0) new ModuleFactory(this.environment, 14)),
                new ModuleFactory(this.environment, 15),
                new FunctionDispatcher(24),
                new ProviderFunction2(this.environment, 1));
    }
}
