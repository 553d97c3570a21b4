/*
 * Abstract AbstractProtoList base that passes false to its parent constructor and marks its
 * subclasses as RandomAccess.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmi;

import java.util.RandomAccess;

public abstract class ProtoRandomAccessList extends AbstractProtoList implements RandomAccess, zzmi, ProtoMarker {
    protected ProtoRandomAccessList() {
        super(false);
    }
}
