/*
 * A Firebase encoder that writes an ExternalPrivacyContext as one field, prequest, holding the
 * value from getPrequest(). INSTANCE and its descriptor are static, so one stateless encoder
 * serves all calls.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder<ExternalPrivacyContext> {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor prequestDescriptor = FieldDescriptor.of("prequest");

    public void encode(ExternalPrivacyContext value, ObjectEncoderContext ctx) throws IOException {
        ctx.add(prequestDescriptor, value.getPrequest());
    }
}
