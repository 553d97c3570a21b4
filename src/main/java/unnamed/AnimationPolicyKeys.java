/*
 * Exposes the coroutine-context key of Compose's InfiniteAnimationPolicy through static helpers.
 * Both helpers ignore their argument and return the same shared key.
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

public abstract class AnimationPolicyKeys {
   static {
      InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
   }

   public static CoroutineContext.Key getKey(InfiniteAnimationPolicy policy) {
      return InfiniteAnimationPolicy.Key;
   }

   public static CoroutineContext.Key getKeyCompat(InfiniteAnimationPolicy $this$getKeyCompat) {
      return getKey($this$getKeyCompat);
   }
}
