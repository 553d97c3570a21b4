/*
 * Resolves protobuf wire numbers to LaunchStage constants by delegating each lookup to
 * LaunchStage.forNumber.
 */
package unnamed;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return LaunchStage.forNumber(i);
    }
}
