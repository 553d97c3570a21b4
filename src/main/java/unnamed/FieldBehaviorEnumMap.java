/*
 * Protobuf enum lookup that maps wire numbers to FieldBehavior constants through
 * FieldBehavior.forNumber.
 */
package unnamed;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorEnumMap implements Internal.EnumLiteMap {

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return FieldBehavior.forNumber(number);
    }
}
