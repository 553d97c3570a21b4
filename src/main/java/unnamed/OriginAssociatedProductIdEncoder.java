/*
 * A Firebase encoder that writes an ExternalPRequestContext as one field named
 * originAssociatedProductId, using the value from the matching getter. INSTANCE is stateless, and
 * the field descriptor is built once and shared by every call.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder<ExternalPRequestContext> {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor originAssociatedProductIdDescriptor = FieldDescriptor.of("originAssociatedProductId");

    public void encode(ExternalPRequestContext value, ObjectEncoderContext ctx) throws IOException {
        ctx.add(originAssociatedProductIdDescriptor, value.getOriginAssociatedProductId());
    }
}
