package com.dorrarex.platform.components.configuration.cdn.domain;

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto;

import kotlin.jvm.functions.Function1;

public final class CleanupLocalResourcesMapper implements Function1 {
    public final String $localVersion;

    public CleanupLocalResourcesMapper(String str) {
        this.$localVersion = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object version) {
        return CdnResourcesInteractorImpl$cleanupLocalResources$2.mapVersion(this.$localVersion, (CdnResourcesVersionDto) version);
    }
}
