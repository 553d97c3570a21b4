/*
 * Static wrappers that forward get, removeAll and replaceValues to a Guava ListMultimap and return
 * its Collection result.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class MultimapViews {
   public static Collection removeAll(ListMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   /**
    * For a key with no values, Guava returns an empty live view rather than null.
    */
   public static Collection get(ListMultimap multimap, Object key) {
      return multimap.get(key);
   }

   public static Collection replaceValues(ListMultimap multimap, Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
