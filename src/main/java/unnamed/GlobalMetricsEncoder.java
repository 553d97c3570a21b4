/*
 * Encodes a GlobalMetrics object for the Firebase encoders library by writing its storage metrics
 * as a single field. The shared instance holds no per-call state.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class GlobalMetricsEncoder implements ObjectEncoder {
    public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
    /**
     * The field named storageMetrics carries tag number 1, which is set through
     * PathShapes.withTagProperty.
     */
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR =
            PathShapes.withTagProperty(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // The context arrives as Object and is cast; a context of any other type throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.add(STORAGE_METRICS_DESCRIPTOR,
                ((GlobalMetrics) obj).getStorageMetricsInternal());
    }
}
