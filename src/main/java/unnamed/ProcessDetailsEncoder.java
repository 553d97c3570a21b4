/*
 * Object encoder for process details. It writes four named fields (process name, pid, importance
 * and the default-process flag) into the encoder context and is shared through one instance.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.ProcessDetails;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {

    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    /**
     * Descriptors are created once and reused; their names are the keys written to the output, so
     * renaming one changes the encoded format.
     */
    public static final FieldDescriptor processNameDescriptor =
            FieldDescriptor.of("processName");
    public static final FieldDescriptor pidDescriptor =
            FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceDescriptor =
            FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessDescriptor =
            FieldDescriptor.of("defaultProcess");


    /**
     * Both arguments are cast without checks, so a wrong value or context type throws
     * ClassCastException; the fields are always added in the same fixed order.
     */
    public final void encode(Object value, Object encoderContext) throws IOException {
        ProcessDetails details = (ProcessDetails)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        context.add(processNameDescriptor, details.getProcessName());
        context.add(pidDescriptor, details.getPid());
        context.add(importanceDescriptor, details.getImportance());
        context.add(defaultProcessDescriptor, details.isDefaultProcess());
    }
}
