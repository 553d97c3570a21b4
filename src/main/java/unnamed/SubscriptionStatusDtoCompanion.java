/*
 * Gives access to the SubscriptionStatusDto serializer, read from the DTO's cached serializer
 * delegate.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionStatusDtoCompanion {
    @NotNull
    public final KSerializer<SubscriptionStatusDto> serializer() {
        return (KSerializer) SubscriptionStatusDto.$cachedSerializer$delegate.getValue();
    }
}
