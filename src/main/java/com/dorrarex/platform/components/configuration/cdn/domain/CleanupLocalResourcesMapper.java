/*
 * Predicate used to filter resource version records: it rejects only the Raw record whose id
 * equals the local version given at construction.
 */
package com.dorrarex.platform.components.configuration.cdn.domain;

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesTypeDto;
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto;

import kotlin.jvm.functions.Function1;

public final class CleanupLocalResourcesMapper implements Function1<CdnResourcesVersionDto, Boolean> {
    public final String $localVersion;

    public CleanupLocalResourcesMapper(String localVersion) {
        this.$localVersion = localVersion;
    }

    /**
     * With local version "v2", a Raw record with id "v2" gives false, while a Raw record with "v3"
     * or a non-Raw record with "v2" gives true.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(CdnResourcesVersionDto version) {
        // Keeps every record but the raw file of this id.
        return !(version.getType() == CdnResourcesTypeDto.Raw && version.getId().equals(this.$localVersion));
    }
}
