/*
 * A two-argument function that stores three ints and a long and, when invoked with a Composer and
 * an Integer, forwards them to one of two static functions of
 * DefaultTextContextMenuDropdownProvider_androidKt, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {

  public final int kind;

  public final int ownerId;

  public final int modifier;

  public final long seed;

  /**
   * The first int becomes ownerId, the second modifier, the third kind, and the long seed.
   */
  public ComposableLambda4(int i, int i2, int i3, long j) {
    this.kind = i3;
    this.ownerId = i;
    this.seed = j;
    this.modifier = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Kind 0 calls ᐪ and any other kind calls ᔇ; both get ownerId, seed and modifier in that
    // order, then obj and obj2 cast.
    switch (this.kind) {
      case 0:
        int parentId2 = ownerId;
        long ownerType2 = seed;
        int actionId2 = modifier;
        return DefaultTextContextMenuDropdownProvider_androidKt.ᐪ(parentId2, ownerType2, actionId2, (Composer) obj, (Integer) obj2);
    }
    int parentId1 = ownerId;
    long ownerType1 = seed;
    int actionId1 = modifier;
    return DefaultTextContextMenuDropdownProvider_androidKt.ᔇ(parentId1, ownerType1, actionId1, (Composer) obj, (Integer) obj2);
  }
}
