/*
 * Holds a static set of listeners. checkListenersEmpty throws an exception built from the iterator
 * if any listener is registered.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerRegistry {
  /**
   * CopyOnWriteArraySet iterates over a snapshot, so the check never meets a
   * concurrent-modification error.
   */
  public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

  public static final String EMPTY_MARKER;

  /** The log tag prefix of the remote security service client. */
  public static final String LOG_PREFIX = "RSS";

  static {
    EMPTY_MARKER = "RSS_<empty>";
  }

  public static void checkListenersEmpty() {
    Iterator it = listeners.iterator();
    if (it.hasNext()) {
      throw TextAndPathHelpers.unexpectedTypeException(it);
    }
  }
}
