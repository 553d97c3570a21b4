/*
 * Function that receives a ClassSerialDescriptorBuilder and forwards it, with the stored key and
 * value serializers, to a descriptor-building function. Kind 0 uses MapEntrySerializer and any
 * other kind uses PairSerializer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class EntrySerializerBuilder implements Function1 {
    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return MapEntrySerializer.難經本義(this.keySerializer, this.valueSerializer, (ClassSerialDescriptorBuilder) object);
            }
            default: {
                return PairSerializer.難經本義(this.keySerializer, this.valueSerializer, (ClassSerialDescriptorBuilder) object);
            }
        }
    }

    public EntrySerializerBuilder(KSerializer kSerializer, KSerializer kSerializer2, int n) {
        // Kind is the last constructor argument; only 0 selects the map-entry form.
        this.kind = n;
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }
}
