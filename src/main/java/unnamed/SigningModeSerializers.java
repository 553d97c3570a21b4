/*
 * Returns the serializer for SigningModeDto, read from that type's cached serializer delegate and
 * cast to the typed KSerializer.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.data.model.dto.SigningModeDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SigningModeSerializers {
    @NotNull
    public final KSerializer<SigningModeDto> serializer() {
        return (KSerializer) SigningModeDto.$cachedSerializer$delegate.getValue();
    }
}
