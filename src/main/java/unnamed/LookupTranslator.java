/*
 * String translator that replaces the longest matching key at the given index with its mapped
 * value. A bitset of first characters is checked first, so positions that start no key are
 * rejected quickly. The key length bounds from the constructor limit how many substrings are
 * tried.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.io.StringWriter;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LookupTranslator extends StringTranslator {
   public final HashMap lookup;
   public final BitSet prefixes;
   public final int shortest;
   public final int longest;

   public LookupTranslator(Map lookupMap) {
      // A null map fails here with a NullPointerException naming lookupMap.
      Objects.requireNonNull(lookupMap, "lookupMap");
      this.lookup = new HashMap();
      this.prefixes = new BitSet();
      int min = Integer.MAX_VALUE;
      int max = 0;

      // Keys and values are stored as Strings, so lookups compare by content whatever CharSequence
      // type was given.
      for (Map.Entry pair : (Set<Map.Entry>) lookupMap.entrySet()) {
         this.lookup.put(((CharSequence)pair.getKey()).toString(), ((CharSequence)pair.getValue()).toString());
         // Records each key's first char code so translate can skip positions that start no key.
         this.prefixes.set(((CharSequence)pair.getKey()).charAt(0));
         int sz = ((CharSequence)pair.getKey()).length();
         if (sz < min) {
            min = sz;
         }

         if (sz > max) {
            max = sz;
         }
      }

      this.shortest = min;
      this.longest = max;
   }

   @Override
   public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
      // If the char at index starts no key, the method returns 0 and writes nothing.
      if (this.prefixes.get(input.charAt(index))) {
         int max = this.longest;
         // Clamps the longest candidate to the remaining input. For keys "&lt;" and "&amp;"
         // (shortest 4, longest 5) and input "a&lt;" at index 1, max becomes 4.
         if (index + this.longest > input.length()) {
            max = input.length() - index;
         }

         // Tries lengths from longest down to shortest, so the longest matching key wins. In the
         // example, length 4 matches "&lt;".
         for(int i = max; i >= this.shortest; --i) {
            CharSequence subSeq = input.subSequence(index, index + i);
            String result = (String)this.lookup.get(subSeq.toString());
            if (result != null) {
               out.write(result);
               // Returns the number of code points consumed, not chars. A match on "&lt;" returns
               // 4.
               return Character.codePointCount(subSeq, 0, subSeq.length());
            }
         }
      }

      return 0;
   }
}
