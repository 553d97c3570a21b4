/*
 * Abstract base list that passes false to the AbstractProtoList constructor and marks subclasses
 * as random-access.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractProtoList implements RandomAccess, zzml, ProtoMarker {
    protected ImmutableListBase() {
        super(false);
    }
}
