/*
 * Serves one of two roles, chosen by the constructor. Built with a size limit, it is an
 * access-ordered LinkedHashMap cache: put adds sizeOf(value) to size, then trimToSize evicts from
 * the least recently accessed end until size fits within maxSize. Built with a FileChannel, it is
 * a DigestSource: maxSize holds the start offset, size holds the length, and update feeds a mapped
 * region to the digests.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache implements DigestSource {
   public final Object source;
   public final long maxSize;
   public long size;

   public SizedLruCache(FileChannel channel, long offset, long length) {
      this.source = channel;
      this.maxSize = offset;
      this.size = length;
   }

   public SizedLruCache(long maxSize) {
      // The true flag orders entries by access, so iteration starts at the least recently used
      // entry and get refreshes an entry's place.
      this.source = new LinkedHashMap(100, 0.75F, true);
      this.maxSize = maxSize;
   }

   @Override
   public long size() {
      return this.size;
   }

   public int sizeOf(Object value) {
      // The default weight of 1 makes maxSize an entry count, and subclasses can override it to
      // weigh values differently.
      return 1;
   }

   public void onEntryRemoved(Object key, Object value) {
   }

   public synchronized Object put(Object key, Object value) {
      int entrySize = this.sizeOf(value);
      long entrySizeLong = (long)entrySize;
      // An entry whose weight reaches maxSize is never stored. For example, with maxSize 3 and
      // weight 3, the entry is reported as removed and put returns null.
      if(entrySizeLong >= this.maxSize) {
         this.onEntryRemoved(key, value);
         return null;
      } else {
         if(value != null) {
            this.size += entrySizeLong;
         }

         Object previous = ((LinkedHashMap)this.source).put(key, value == null?null:new CacheEntry(value, entrySize));
         if(previous != null) {
            this.size -= (long)((CacheEntry)previous).size;
            if(!((CacheEntry)previous).value.equals(value)) {
               this.onEntryRemoved(key, ((CacheEntry)previous).value);
            }
         }

         // Example with maxSize 3 and weight 1: after putting a, b and c, putting d makes size 4,
         // so the least recently accessed entry is evicted and size goes back to 3.
         this.trimToSize(this.maxSize);
         if(previous != null) {
            value = ((CacheEntry)previous).value;
         } else {
            value = null;
         }

         return value;
      }
   }

   public synchronized void trimToSize(long limit) {
      while(this.size > limit) {
         Iterator iterator = ((LinkedHashMap)this.source).entrySet().iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         CacheEntry entryValue = (CacheEntry)entry.getValue();
         this.size -= (long)entryValue.size;
         Object entryKey = entry.getKey();
         iterator.remove();
         this.onEntryRemoved(entryKey, entryValue.value);
      }
   }

   @Override
   public void update(MessageDigest[] digests, long offset, int length) throws IOException {
      MappedByteBuffer buffer = ((FileChannel)this.source).map(FileChannel.MapMode.READ_ONLY, this.maxSize + offset, length);
      buffer.load();

      int index;
      for(index = 0; index < digests.length; ++index) {
         MessageDigest digest = digests[index];
         ((Buffer)buffer).position(0);
         digest.update(buffer);
      }

   }

   public synchronized Object get(Object key) {
      Object entry = ((LinkedHashMap)this.source).get(key);
      Object value;
      if(entry != null) {
         value = ((CacheEntry)entry).value;
      } else {
         value = null;
      }

      return value;
   }
}
