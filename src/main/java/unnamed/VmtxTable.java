package unnamed;

import java.io.IOException;

/**
 * TrueType vmtx table
 *
 *
 */
public final class VmtxTable extends BaseTableReader {
    public short[] topSideBearings;
    public int[] advanceHeights;
    public short[] trailingTopSideBearings;

    public int numberOfVMetrics;

    public VmtxTable(FontReader font) {
        super(font);
    }

    /**
     * This will read the required data from the stream.
     *
     * @param ttf The font that is being read.
     * @param data The stream to read the data from.
     * @throws IOException If there is an error reading the data.
     */
    @Override
    public final void read(FontReader ttf, TtfDataStream data) throws IOException {
        // Vertical Header Table is needed to parse this table
        VerticalHeaderTable vHeader = (VerticalHeaderTable) ttf.getTable("vhea");
        if (vHeader == null) {
            throw new IOException("Could not get vhea table");
        }
        // The vhea count sets how many full advance and bearing pairs come before the trailing
        // bearings.
        numberOfVMetrics = vHeader.numberOfVMetrics;

        int numberOfGlyphs = ttf.getNumberOfGlyphs();

        // Vertical Metrics Table
        int bytesRead = 0;
        advanceHeights = new int[numberOfVMetrics];
        topSideBearings = new short[numberOfVMetrics];
        for (int i = 0; i < numberOfVMetrics; i++) {
            advanceHeights[i] = data.readUnsignedShort();
            topSideBearings[i] = data.readSignedShort();
            // Each pair is a 2-byte unsigned advance plus a 2-byte signed bearing, so 4 bytes.
            bytesRead += 4;
        }
        if (bytesRead < length) {
            // Trailing top side bearings
            int count = numberOfGlyphs - numberOfVMetrics;
            if (count < 0) {
                // If the metrics count exceeds the glyph count, the glyph count sets the size
                // instead.
                count = numberOfGlyphs;
            }
            trailingTopSideBearings = new short[count];
            for (int i = 0; i < count; i++) {
                // Stops reading once the table length is used up, and the unread slots stay 0.
                if (bytesRead < length) {
                    trailingTopSideBearings[i] = data.readSignedShort();
                    bytesRead += 2;
                }
            }
        }

        loaded = true;
    }
}
