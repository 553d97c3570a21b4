package unnamed

import android.content.Context

import java.util.concurrent.atomic.AtomicInteger

// Every kind starts the same way: the given context and a counter at zero.
class ContextHolder(val context: Context, kind: Int) {
  /**
   * kind is not kept after construction; counter updates are atomic across threads.
   */
  val counter = AtomicInteger(0)
}
