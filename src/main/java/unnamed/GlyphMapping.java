/*
 * Holds a font's code-to-glyph data. addName stores a copy of a name's bytes and indexes the name
 * by the big-endian number those bytes form. getGlyph answers from glyphCache when that holds the
 * code, otherwise from the first cmapRanges entry covering the code, and returns 0 when none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GlyphMapping {
    public int format = 4;
    public final ArrayList rangeList = new ArrayList<>();
    public final HashMap<Integer, String> codeToGlyph = new HashMap<>();
    public final HashMap<String, byte[]> nameToBytes = new HashMap<>();
    public final HashMap<Integer, Integer> glyphCache = new HashMap<>();
    public final ArrayList<CharPair> cmapRanges = new ArrayList<>();
    public int glyphCount;
    public String postScriptName = null;
    public String unicodeName = null;
    public String registry = null;

    // Reads the first length bytes as a big-endian unsigned number.
    public static int bytesToInt(int length, byte[] bytes) {
        // For example, length 2 over {0x12, 0x34} gives 0x1234, which is 4660; with length 4, a
        // first byte of 0x80 or more yields a negative int.
        int value = 0;
        for (int index = 0; index < length; index++) {
            value = value << 8 | bytes[index] & 0xff;
        }
        return value;
    }

    @Override
    public String toString() {
        return this.postScriptName;
    }

    public void addName(String name, byte[] bytes) {
        this.nameToBytes.put(name, (byte[]) bytes.clone());
        int code = 0;
        for (int b : bytes) {
            // (b + 256) % 256 maps a signed byte to 0 to 255, so -1 counts as 255.
            code = (code << 8) | ((b + 256) % 256);
        }
        this.codeToGlyph.put(Integer.valueOf(code), name);
        " ".equals(name);
    }

    public int getGlyph(int i) {
        Integer num = this.glyphCache.get(Integer.valueOf(i));
        if (num != null) {
            return num.intValue();
        }
        for (CharPair range : this.cmapRanges) {
            // The cast keeps only the low 16 bits of i.
            char c = (char) i;
            char first = range.first;
            int glyph;
            if (first <= c && c <= range.second) {
                // The offset into the range is added to its start value: a range 'A' to 'Z' with
                // value 10 maps 'C' to 2 + 10 = 12.
                glyph = (c - first) + range.value;
            } else {
                glyph = -1;
            }
            if (glyph != -1) {
                return glyph;
            }
        }
        return 0;
    }
}
