/*
 * Appends base-900 codewords for a run of input to a StringBuilder, with one routine each for
 * bytes, decimal digits and text. Byte runs pack six bytes into five codewords, and digit runs are
 * read as big integers in chunks of up to 44 digits. Text maps each character to a value under 30
 * within one of four sub-modes and packs pairs of values into one codeword. The static block fills
 * both reverse tables when the class initialises.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCodec {
    // Character sets of the text sub-modes; a character's code is its index in the array
    public static final byte[] ALPHABET_A = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] ALPHABET_B = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    // Reverse lookups: ASCII character -> index in ALPHABET_A / ALPHABET_B, or -1
    public static final byte[] decodeTableA = new byte[128];
    public static final byte[] decodeTableB = new byte[128];
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    /**
     * Space belongs to both the upper and lower sets, so it never forces a sub-mode change in
     * modes 0 or 1; in both it is value 26.
     */
    public static boolean isUpperAscii(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }

    public static boolean isLowerAscii(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    /**
     * i is the byte count; i2 only helps choose the leading marker, one of three fixed codewords
     * depending on whether this is a single byte with i2 zero, a count that is a multiple of six,
     * or neither.
     */
    public static void encodeBytes(byte[] bArr, int i, int i2, StringBuilder sb) {
        if (i == 1 && i2 == 0) {
            sb.append((char) 913);
        } else if (i % 6 == 0) {
            sb.append((char) 924);
        } else {
            sb.append((char) 901);
        }
        int i3 = 0;
        if (i >= 6) {
            char[] cArr = new char[5];
            // Every 6 bytes are packed into 5 base-900 digits
            while (i - i3 >= 6) {
                // Six bytes are at most 2^48 - 1, which is below 900^5, so five base-900 digits
                // always hold them and the long cannot overflow.
                long j2 = 0;
                for (int i4 = 0; i4 < 6; i4++) {
                    j2 = (j2 << 8) + ((long) (bArr[i3 + i4] & 255));
                }
                for (int i5 = 0; i5 < 5; i5++) {
                    cArr[i5] = (char) ((int) (j2 % 900));
                    j2 /= 900;
                }
                // The digits were produced least significant first, so they are written in reverse
                // order.
                for (int i6 = 4; i6 >= 0; i6--) {
                    sb.append(cArr[i6]);
                }
                i3 += 6;
            }
        }
        // Leftover bytes, fewer than six, are written one per codeword as unsigned values; with 7
        // bytes, six become five codewords and the seventh is written as is.
        while (i3 < i) {
            sb.append((char) (bArr[i3] & 255));
            i3++;
        }
    }

    /**
     * Reads i2 digits of str starting at i; a non-digit character makes the BigInteger parse throw
     * NumberFormatException. Each chunk gets a leading 1 so that leading zeros survive: chunk 123
     * becomes 1123 = 1 × 900 + 223, written as codewords 1 and 223.
     */
    public static void encodeNumeric(String str, int i, int i2, StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder((i2 / 3) + 1);
        BigInteger valueOf = BigInteger.valueOf(900);
        BigInteger valueOf2 = BigInteger.valueOf(0);
        int i3 = 0;
        while (i3 < i2) {
            sb2.setLength(0);
            int min = Math.min(44, i2 - i3);
            BigInteger bigInteger = new BigInteger("1" + str.substring(i + i3, i + i3 + min));
            do {
                sb2.append((char) bigInteger.mod(valueOf).intValue());
                bigInteger = bigInteger.divide(valueOf);
            } while (!bigInteger.equals(valueOf2));
            for (int length = sb2.length() - 1; length >= 0; length--) {
                sb.append(sb2.charAt(length));
            }
            i3 += min;
        }
    }

    // Switching sub-mode does not consume the current character; it is processed again in the new mode
    public static int encodeText(String str, int i, int i2, StringBuilder sb, int i3) {
        StringBuilder sb2 = new StringBuilder(i2);
        int i4 = 0;
        while (true) {
            char charAt = str.charAt(i + i4);
            byte[] bArr = decodeTableA;
            byte[] bArr2 = decodeTableB;
            // Sub-modes: 0 takes upper-case letters, 1 lower-case letters, 2 ALPHABET_A and 3
            // ALPHABET_B. Characters index 128-entry tables, so they must be below 128.
            if (i3 == 0) {
                if (isUpperAscii(charAt)) {
                    if (charAt == ' ') {
                        sb2.append((char) 26);
                    } else {
                        sb2.append((char) (charAt - 'A'));
                    }
                } else if (isLowerAscii(charAt)) {
                    sb2.append((char) 27);
                    i3 = 1;
                    continue;
                } else if (bArr[charAt] != -1) {
                    sb2.append((char) 28);
                    i3 = 2;
                    continue;
                } else {
                    // A character in none of the first three sets is written as 29 plus its
                    // ALPHABET_B value while staying in mode 0.
                    sb2.append((char) 29);
                    sb2.append((char) bArr2[charAt]);
                }
            } else if (i3 != 1) {
                if (i3 != 2) {
                    if (bArr2[charAt] != -1) {
                        sb2.append((char) bArr2[charAt]);
                    } else {
                        sb2.append((char) 29);
                        i3 = 0;
                        continue;
                    }
                } else if (bArr[charAt] != -1) {
                    sb2.append((char) bArr[charAt]);
                } else if (isUpperAscii(charAt)) {
                    sb2.append((char) 28);
                    i3 = 0;
                    continue;
                } else if (isLowerAscii(charAt)) {
                    sb2.append((char) 27);
                    i3 = 1;
                    continue;
                } else {
                    // Mode 2 switches to mode 3 only when the following character is also in
                    // ALPHABET_B; otherwise it writes a single 29-prefixed value and stays in mode
                    // 2.
                    int i5 = i + i4 + 1;
                    if (i5 >= i2 || bArr2[str.charAt(i5)] == -1) {
                        sb2.append((char) 29);
                        sb2.append((char) bArr2[charAt]);
                    } else {
                        sb2.append((char) 25);
                        i3 = 3;
                        continue;
                    }
                }
            } else if (isLowerAscii(charAt)) {
                if (charAt == ' ') {
                    sb2.append((char) 26);
                } else {
                    sb2.append((char) (charAt - 'a'));
                }
            } else if (isUpperAscii(charAt)) {
                sb2.append((char) 27);
                sb2.append((char) (charAt - 'A'));
            } else if (bArr[charAt] != -1) {
                sb2.append((char) 28);
                i3 = 2;
                continue;
            } else {
                sb2.append((char) 29);
                sb2.append((char) bArr2[charAt]);
            }
            i4++;
            if (i4 >= i2) {
                // Pairs of values are combined into one codeword; an odd tail is padded with 29
                int length = sb2.length();
                char c = 0;
                for (int i6 = 0; i6 < length; i6++) {
                    if (i6 % 2 != 0) {
                        // Each pair (a, b) becomes a × 30 + b: for the input Ab, values 0 and 27
                        // give 27, and the leftover 1 is padded to 1 × 30 + 29 = 59.
                        c = (char) ((c * 30) + sb2.charAt(i6));
                        sb.append(c);
                    } else {
                        c = sb2.charAt(i6);
                    }
                }
                if (length % 2 != 0) {
                    sb.append((char) ((c * 30) + 29));
                    // The final sub-mode is returned so that a caller can pass it back as i3.
                    return i3;
                }
                return i3;
            }
        }
    }

    static {
        Arrays.fill(decodeTableA, (byte) -1);
        int i = 0;
        while (true) {
            byte[] bArr = ALPHABET_A;
            if (i < bArr.length) {
                byte b = bArr[i];
                // Zero entries are skipped, so character 0 keeps -1 and those alphabet positions
                // have no reverse mapping.
                if (b > 0) {
                    decodeTableA[b] = (byte) i;
                }
                i++;
            } else {
                Arrays.fill(decodeTableB, (byte) -1);
                for (int i2 = 0; i2 < ALPHABET_B.length; i2++) {
                    byte b2 = ALPHABET_B[i2];
                    if (b2 > 0) {
                        decodeTableB[b2] = (byte) i2;
                    }
                }
                break;
            }
        }
    }
}
