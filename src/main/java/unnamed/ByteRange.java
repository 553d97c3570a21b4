/*
 * Turns two byte arrays of equal length into unsigned start and end values per position, with
 * length holding the number of positions.
 */
package unnamed;

public final class ByteRange {
    public final int[] starts;
    public final int[] ends;
    public int length = 0;

    public ByteRange(byte[] startBytes, byte[] endBytes) {
        if (startBytes.length != endBytes.length) {
            // A single zero start byte is widened to all zeros: start {0} with a three-byte end
            // gives starts {0,0,0}. Any other length mismatch throws.
            if (startBytes.length == 1 && startBytes[0] == 0) {
                startBytes = new byte[endBytes.length];
            } else {
                throw new IllegalArgumentException("The start and the end values must not have different lengths.");
            }
        }
        this.starts = new int[startBytes.length];
        this.ends = new int[endBytes.length];
        for (int i = 0; i < startBytes.length; i++) {
            // Masking with 0xFF reads each byte as unsigned, so the byte -1 becomes 255.
            this.starts[i] = startBytes[i] & 0xFF;
            this.ends[i] = endBytes[i] & 0xFF;
        }
        this.length = endBytes.length;
    }
}
