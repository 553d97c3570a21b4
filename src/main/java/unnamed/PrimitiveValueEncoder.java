/*
 * Firebase value encoder that forwards a String (kind 0) or a Boolean (any other kind), together
 * with its encoder context, to a static JsonDataEncoderBuilder helper.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts are unchecked, so a value of the wrong type throws ClassCastException.
                JsonDataEncoderBuilder.יּ((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.難經本義((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
