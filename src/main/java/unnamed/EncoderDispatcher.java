/*
 * ObjectEncoder that routes each encode call by kind. Kind 0 goes to a JSON encoder helper, kind 1
 * writes a Map.Entry as two fields, and any other kind goes to a protobuf builder helper. In every
 * branch the context argument is cast to ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.util.Map;

public final class EncoderDispatcher implements ObjectEncoder {

    public final int kind;

    public EncoderDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.יִ(value, (ObjectEncoderContext) encoderContext);
                return;
            case 1:
                // A value that is not a Map.Entry fails here with ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) encoderContext;
                // The key is added first, then the value, each under its own constant from ufb39.
                encoderContext2.add(com.google.firebase.encoders.proto.ufb39.ᒽ, entry.getKey());
                encoderContext2.add(com.google.firebase.encoders.proto.ufb39.ᔇ, entry.getValue());
                return;
            default:
                ProtobufEncoder.Builder.難經本義(value, (ObjectEncoderContext) encoderContext);
                return;
        }
    }
}
