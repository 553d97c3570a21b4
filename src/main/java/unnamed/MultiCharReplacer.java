/*
 * Replaces the longest known prefix found at a position with its mapped text. The constructor
 * fills the map, builds a set of first characters for quick rejection, and records the shortest
 * and longest prefix lengths, which bound the search in translate.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class MultiCharReplacer extends TextTranslator {
    public final HashMap replacements;
    public final HashSet prefixChars;
    public final int minLength;
    public final int maxLength;

    public MultiCharReplacer(CharSequence[]... replacementsArray) {
        replacements = new HashMap();
        prefixChars = new HashSet();
        int min = Integer.MAX_VALUE;
        int max = 0;
        // Index 0 holds the prefix and index 1 its replacement; an empty prefix throws at
        // charAt(0), and a repeated prefix keeps the later replacement.
        for (CharSequence[] replacementPair : replacementsArray) {
            CharSequence prefix = replacementPair[0];
            CharSequence replacement = replacementPair[1];
            replacements.put(prefix.toString(), replacement.toString());
            prefixChars.add(Character.valueOf(prefix.charAt(0)));
            int len = prefix.length();
            if (len < min) {
                min = len;
            }
            if (len > max) {
                max = len;
            }
        }
        minLength = min;
        maxLength = max;
    }

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        if (prefixChars.contains(Character.valueOf(input.charAt(index)))) {
            int remain = input.length() - index;
            int len = maxLength;
            if (len > remain) {
                len = remain;
            }
            // The longest match wins: with keys "ab" and "abc", input "abcd" at index 0 caps len
            // at 3, matches "abc", writes its replacement and returns 3; a return of 0 means
            // nothing was written.
            for (int i = len; i >= minLength; i--) {
                CharSequence subSeq = input.subSequence(index, index + i);
                String result = (String) replacements.get(subSeq.toString());
                if (result != null) {
                    out.write(result);
                    return i;
                }
            }
        }
        return 0;
    }
}
