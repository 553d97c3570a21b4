/*
 * Returns the kotlinx.serialization serializer for CompressionTypeDto, read from that class's
 * cached delegate and cast to the typed KSerializer.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.data.model.dto.CompressionTypeDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompressionTypeSerializerHolder {
    @NotNull
    public final KSerializer<CompressionTypeDto> serializer() {
        return (KSerializer) CompressionTypeDto.$cachedSerializer$delegate.getValue();
    }
}
