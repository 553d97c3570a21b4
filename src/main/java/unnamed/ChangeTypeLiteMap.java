/*
 * Lets protobuf look up ChangeType constants by wire number, delegating to ChangeType.forNumber.
 */
package unnamed;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return ChangeType.forNumber(i);
    }
}
