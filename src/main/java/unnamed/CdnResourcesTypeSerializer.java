/*
 * Hands out the kotlinx serializer for CdnResourcesTypeDto.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesTypeDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnResourcesTypeSerializer {
    public CdnResourcesTypeSerializer() {
    }

    @NotNull
    public final KSerializer<CdnResourcesTypeDto> serializer() {
        // Reads the DTO's lazy cached serializer, so calls share one instance; the raw cast fits
        // it to the generic return type.
        return (KSerializer) CdnResourcesTypeDto.$cachedSerializer$delegate.getValue();
    }
}
