/*
 * Inheritable thread-local map where each child thread starts with its own HashMap copy of its
 * parent's map, or null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapThreadLocal extends InheritableThreadLocal {
  @Override
  public final Object childValue(Object obj) {
    Map map = (Map) obj;
    if (map == null) {
      return null;
    } else {
      return new HashMap(map);
    }
  }
}
