/*
 * Four static methods that accept a ReceiveContentListener and do nothing with it, so each call
 * has no effect even when the listener is null.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;

public abstract class ReceiveContentNoOps {

    public static void ignoreContentFirst(ReceiveContentListener receiveContentListener) {
    }

    public static void ignoreContentSecond(ReceiveContentListener receiveContentListener) {
    }

    public static void ignoreContentThird(ReceiveContentListener receiveContentListener) {
    }

    public static void ignoreContentFourth(ReceiveContentListener receiveContentListener) {
    }
}
