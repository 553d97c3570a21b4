/*
 * Encodes a one-bit-per-pixel image, fed through write as rows of rowBytes bytes, as
 * two-dimensional fax code. Each finished row is reduced to its change positions and coded against
 * the previous row's in pass, vertical or horizontal mode, using the static run-length tables.
 * Runs of 0 pixels use the white tables and runs of 1 pixels the black ones. writeBits packs the
 * result into bytes for the wrapped stream. After height rows, two end codes follow and the last
 * partial byte is padded out.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class FaxRunEncoder extends OutputStream{

    /**
     * Entries for run lengths 0 to 63 are indexed by length; makeupCodes holds runs of 64 × (index
     * + 1). The second pair of tables serves runs of 1 pixels.
     */
    public static final DatabaseUnlockResult[] termCodes;
    public static final DatabaseUnlockResult[] makeupCodes;
    public static final DatabaseUnlockResult[] secondTermCodes;
    public static final DatabaseUnlockResult[] secondMakeupCodes;
    

    public final OutputStream out;
    public final int width;
    public final int height;
    public final int bitOrder;
    /**
     * After each row swap, changes holds the previous row's change positions (the reference line)
     * and referenceChanges holds the current row's; a row has at most width changes, so both
     * arrays fit.
     */
    public int[] changes;
    public int[] referenceChanges;
    public final int rowBytes;
    public int byteIndex;
    public final byte[] rowBuffer;
    public int rowCount;
    public int changeCount;
    public int prevChangeCount;
    /**
     * Output bits not yet written: bitsInByte counts how many of pendingByte's eight bits are
     * filled.
     */
    public byte pendingByte;
    public byte bitsInByte;

    static {
        termCodes = new DatabaseUnlockResult[64];
        makeupCodes = new DatabaseUnlockResult[40];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < FaxCodeTables.whiteCodes[i].length; j++) {
                short s = FaxCodeTables.whiteRunLengths[i][j];
                int length = FaxCodeTables.whiteCodes[i][j];
                // Each entry wraps whiteCodes[i][j] with i + 4. Lengths below 64 go to termCodes
                // by length, and multiples of 64 go to makeupCodes at s / 64 - 1, so 64 lands at 0
                // and 2560 would land at 39.
                DatabaseUnlockResult pair = new DatabaseUnlockResult(length, i + 4, 1);
                if (s < 64) {
                    termCodes[s] = pair;
                } else {
                    makeupCodes[(s / 64) - 1] = pair;
                }
            }
        }
        secondTermCodes = new DatabaseUnlockResult[64];
        secondMakeupCodes = new DatabaseUnlockResult[40];
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < FaxCodeTables.blackCodes[i].length; j++) {
                short s = FaxCodeTables.blackRunLengths[i][j];
                int length = FaxCodeTables.blackCodes[i][j];
                DatabaseUnlockResult code = new DatabaseUnlockResult(length, i + 2, 1);
                if (s < 64) {
                    secondTermCodes[s] = code;
                } else {
                    secondMakeupCodes[(s / 64) - 1] = code;
                }
            }
        }
    }

    public FaxRunEncoder(OutputStream out, int width, int height) {
        this.out = out;
        this.width = width;
        this.height = height;
        this.byteIndex = 0;
        this.rowCount = 0;
        this.changeCount = 0;
        this.prevChangeCount = 0;
        this.pendingByte = 0;
        this.bitsInByte = 0;
        this.bitOrder = 1;
        this.changes = new int[width];
        this.referenceChanges = new int[width];
        // Rounds width up to whole bytes: width 1728 gives 216, and width 10 gives 2, whose last 6
        // bits the encoder ignores.
        this.rowBytes = (width + 7) / 8;
        this.rowBuffer = new byte[rowBytes];
    }

    @Override
    public final void close() throws IOException {
        out.close();
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        rowBuffer[byteIndex++] = (byte) b;
        if (byteIndex == this.rowBytes) {
            rowCount++;
            // Swapping instead of copying turns the just-finished row's list into the reference
            // line for this one.
            int[] temp = changes;
            changes = referenceChanges;
            referenceChanges = temp;
            prevChangeCount = changeCount;
            changeCount = 0;
            // Starting with color 1 records the first 1 pixel, then the next 0, and so on: bits
            // 00110000 give changes 2 and 4.
            int color = 1;
            for (int x = 0; x < width; x++) {
                // Pixel x is bit 7 - x % 8 of byte x / 8, most significant bit first.
                boolean newColor = ((rowBuffer[x / 8] >> (7 - x % 8)) & 1) == 1;
                int c = newColor ? 1 : 0;
                if (c == color) {
                    referenceChanges[changeCount++] = x;
                    color ^= 1;
                }
            }
            int x = 0;
            color = 1;
            while (x < width) {
                int[] variableNum = new int[] {
                        width, width
                };
                for (int i = 0; i < changeCount; i++) {
                    // Changes at or before a0 are skipped, except at row start, where a change at
                    // 0 still counts as a1; a1 and a2 stay at width if none remain.
                    if (x >= referenceChanges[i] && (x != 0 || color == 0)) {
                        continue;
                    }
                    variableNum[0] = referenceChanges[i];
                    if (++i < changeCount) {
                        variableNum[1] = referenceChanges[i];
                    }
                    break;
                }
                int[] variableNum2 = new int[] {
                        width, width
                };
                int color2 = color ^ 1;
                // The search starts at index color2 and advances two per pass (the body's i++ plus
                // the loop's), so only changes of one direction are tried: even indices switch to
                // 1, odd indices back to 0. b2 is the change after b1.
                for (int i = color2; i < prevChangeCount; i++) {
                    if (changes[i] > x || (x == 0 && i == 0)) {
                        variableNum2[0] = changes[i];
                        if (++i < prevChangeCount) {
                            variableNum2[1] = changes[i];
                        }
                        break;
                    }
                    i++;
                }
                int d = variableNum[0] - variableNum2[0];
                // Pass mode applies when a1 lies beyond b2: it writes code 0001, a0 jumps to b2,
                // and the color stays.
                if (variableNum[0] > variableNum2[1]) {
                    writeBits(1, 4);
                    x = variableNum2[1];
                } else if (d <= 3 && d >= -3) {
                    switch (d) {
                        case 0:
                            writeBits(1, 1);
                            break;
                        case 1:
                            writeBits(3, 3);
                            break;
                        case 2:
                            writeBits(3, 6);
                            break;
                        case 3:
                            writeBits(3, 7);
                            break;
                        case -1:
                            writeBits(2, 3);
                            break;
                        case -2:
                            writeBits(2, 6);
                            break;
                        case -3:
                            writeBits(2, 7);
                            break;
                        default:
                            break;
                    }
                    x = variableNum2[0] + d;
                    color = color2;
                } else {
                    // Horizontal mode writes 001, then run a0→a1 in the current color and a1→a2 in
                    // the other. From a0 0, a1 5, a2 12 with color 1, that is a 0 run of 5 and a 1
                    // run of 7, and color is unchanged.
                    writeBits(1, 3);
                    writeRun(variableNum[0] - x, color != 0);
                    writeRun(variableNum[1] - variableNum[0], color2 != 0);
                    x = variableNum[1];
                }
            }
            // After the last row, two 000000000001 codes end the data and the partial byte is sent
            // zero-padded; the wrapped stream stays open.
            if (rowCount == height) {
                writeBits(1, 12);
                writeBits(1, 12);
                if (bitsInByte != 0) {
                    out.write(pendingByte);
                }
                pendingByte = 0;
                bitsInByte = (byte) 0;
            }
            byteIndex = 0;
        }
    }

    public final void writeBits(int value, int numBits) throws IOException {
        for (int i = 0; i < numBits; i++) {
            // Takes the low numBits of value from the top down: writeBits(3, 3) emits 0, 1, 1.
            int b = ((value >> (numBits - i - 1)) & 1) == 1 ? 1 : 0;
            if (bitOrder == 1) {
                pendingByte |= (b != 0 ? 1 << (7 - (bitsInByte % 8)) : 0);
            } else {
                pendingByte |= (b != 0 ? 1 << (bitsInByte % 8) : 0);
            }
            bitsInByte++;
            if (bitsInByte == 8) {
                out.write(pendingByte);
                pendingByte = 0;
                bitsInByte = 0;
            }
        }
    }

    /**
     * Writes makeup codes for the multiples of 64, then one terminating code for the remainder. A
     * run of 200 gives makeup index 2 (192) plus terminating 8; a run of 3000 gives index 39
     * (2560), index 5 (384) and terminating 56.
     */
    public final void writeRun(int length, boolean isWhite) throws IOException {
        int makeupIndex = length / 64;
        DatabaseUnlockResult[] makeupCodes = isWhite ? FaxRunEncoder.makeupCodes : secondMakeupCodes;
        DatabaseUnlockResult[] terminatingCodes = isWhite ? termCodes : secondTermCodes;
        while (makeupIndex > 0) {
            if (makeupIndex >= makeupCodes.length) {
                writeBits(makeupCodes[makeupCodes.length - 1].code, makeupCodes[makeupCodes.length - 1].length);
                makeupIndex -= makeupCodes.length;
            } else {
                // The prefix decrement happens before the second argument is read, so both
                // arguments refer to the same entry.
                writeBits(makeupCodes[--makeupIndex].code, makeupCodes[makeupIndex].length);
                makeupIndex = 0;
            }
        }
        // This is always written, even for a remainder of 0, so a run of 64 becomes makeup 64 plus
        // terminating 0.
        writeBits(terminatingCodes[length % 64].code, terminatingCodes[length % 64].length);
    }

}
