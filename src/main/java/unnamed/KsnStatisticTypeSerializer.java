/*
 * Returns the KSerializer for KsnStatisticTypeDto by reading the DTO's cached serializer delegate
 * instead of building one.
 */
package unnamed;

import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticTypeDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class KsnStatisticTypeSerializer {

    @NotNull
    public final KSerializer<KsnStatisticTypeDto> serializer() {
        return (KSerializer) KsnStatisticTypeDto.$cachedSerializer$delegate.getValue();
    }

}
