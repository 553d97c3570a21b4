/*
 * Firebase ObjectEncoder that writes a ProtoEncoderDoNotUse value as the single field
 * messagingClientEventExtension, holding the object from getMessagingClientEventExtension.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    /**
     * Built once and shared, so every encoded value is added under this one field name.
     */
    public static final FieldDescriptor messagingClientEventExtensionDescriptor = FieldDescriptor.of("messagingClientEventExtension");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type makes this cast throw ClassCastException.
        ProtoEncoderDoNotUse protoEncoderDoNotUseObj = (ProtoEncoderDoNotUse)value;
        ((ObjectEncoderContext)context).add(messagingClientEventExtensionDescriptor, protoEncoderDoNotUseObj.getMessagingClientEventExtension());
    }
}
