/*
 * Set of option values keyed by CacheKey and used as a cache key. Equality and hash come only from
 * the map. updateDigest feeds each key's bytes and value into a MessageDigest through that key's
 * own updater, and getValue falls back to the key's default when no value is stored.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestOptions implements CacheKey2 {

   public final HashCachingArrayMap values = new HashCachingArrayMap();

   @Override
   public boolean equals(Object other) {
      if (other instanceof MessageDigestOptions) {
         MessageDigestOptions otherOptions = (MessageDigestOptions) other;

         return values.equals(otherOptions.values);
      }

      return false;
   }

   @Override
   public int hashCode() {
      return values.hashCode();
   }

   @Override
   public String toString() {
      return "Options{" +
            "values=" + values +
            '}';
   }

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
      for (int i = 0; i < values.size(); i++) {
         CacheKey child = (CacheKey) values.keyAt(i);
         Object value = values.valueAt(i);
         CacheKeyUpdater updater = child.updater;
         // the key's bytes are encoded once and cached on the key
         if (child.keyBytes == null) {
            // Encoding is done once per key and reused on later digests.
            child.keyBytes = child.key.getBytes(CacheKey2.CHARSET);
         }
         updater.update(child.keyBytes, value, messageDigest);
      }
   }

   public final Object getValue(CacheKey key) {
      // containsKey is checked first, so a key explicitly mapped to null returns null rather than
      // its default.
      return values.containsKey(key) ? values.get(key) : key.defaultValue;
   }
}
