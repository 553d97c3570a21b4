/*
 * Builds a two-way table for a 256-code single-byte character set. codeTable maps a code to its
 * character value, and charToCode maps a character back to its code. Most codes map to the
 * character with the same number. Codes 24 to 31 and 127 to 160 are filled from the explicit
 * assignments instead.
 */
package unnamed;

import java.util.HashMap;

public abstract class Windows1252Table {
    public static final int[] codeTable = new int[256];
    public static final HashMap<Character, Integer> charToCode = new HashMap<>(256);

    static {
        for (int i8 = 0; i8 < 256; i8++) {
            // Skips 24 to 31, 127 to 160 and 173. For example, 65 maps to 'A' and back, while 24
            // is left for the explicit list.
            if (((i8 > 23 && i8 < 32) || ((i8 > 126 && i8 < 161) || i8 == 173)) ? false : true) {
                addMapping((char) i8, i8);
            }
        }
        addMapping((char) 728, 24);
        addMapping((char) 711, 25);
        addMapping((char) 710, 26);
        addMapping((char) 729, 27);
        addMapping((char) 733, 28);
        addMapping((char) 731, 29);
        addMapping((char) 730, 30);
        addMapping((char) 732, 31);
        // The same character is assigned to 127 and to 159. charToCode keeps 159 from the later
        // call, while codeTable holds that character at both codes.
        addMapping((char) 65533, 127);
        addMapping((char) 8226, 128);
        addMapping((char) 8224, 129);
        addMapping((char) 8225, 130);
        addMapping((char) 8230, 131);
        addMapping((char) 8212, 132);
        addMapping((char) 8211, 133);
        addMapping((char) 402, 134);
        addMapping((char) 8260, 135);
        addMapping((char) 8249, 136);
        addMapping((char) 8250, 137);
        addMapping((char) 8722, 138);
        addMapping((char) 8240, 139);
        addMapping((char) 8222, 140);
        addMapping((char) 8220, 141);
        addMapping((char) 8221, 142);
        addMapping((char) 8216, 143);
        addMapping((char) 8217, 144);
        addMapping((char) 8218, 145);
        addMapping((char) 8482, 146);
        addMapping((char) 64257, 147);
        addMapping((char) 64258, 148);
        addMapping((char) 321, 149);
        addMapping((char) 338, 150);
        addMapping((char) 352, 151);
        addMapping((char) 376, 152);
        addMapping((char) 381, 153);
        addMapping((char) 305, 154);
        addMapping((char) 322, 155);
        addMapping((char) 339, 156);
        addMapping((char) 353, 157);
        addMapping((char) 382, 158);
        addMapping((char) 65533, 159);
        addMapping((char) 8364, 160);
    }

    public static void addMapping(char c3, int i2) {
        // Storing a char in the int array keeps its unsigned value, from 0 to 65535.
        codeTable[i2] = c3;
        charToCode.put(Character.valueOf(c3), Integer.valueOf(i2));
    }
}
