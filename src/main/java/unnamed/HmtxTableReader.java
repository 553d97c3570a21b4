package unnamed;

import java.io.IOException;

/**
 * Responsible for reading the *hmtx* table data of TrueType font programs. The hhea table shall be parsed first.
 *
 */
public final class HmtxTableReader extends BaseTableReader
{
    public int[] advanceWidths; // in reality it's uint16
    public short[] leftSideBearings;
    public short[] trailingLeftSideBearings;
    public int numberOfHMetrics;

    public HmtxTableReader(FontReader font)
    {
        super(font);
    }

    @Override
    public void read(FontReader ttf, TtfDataStream data) throws IOException
    {
        HheaTable hhea = (HheaTable)ttf.getTable("hhea");
        // The hhea table must already be parsed, because numberOfHMetrics comes from it.
        if (hhea == null)
        {
            throw new IOException("Could not get hmtx table");
        }
        numberOfHMetrics = hhea.numberOfHMetrics;
        int numGlyphs = ttf.getNumGlyphs();
        // A numberOfHMetrics of zero leaves both arrays empty, and getAdvanceWidth covers that
        // case with its default.
        advanceWidths = new int[numberOfHMetrics];
        leftSideBearings = new short[numberOfHMetrics];

        int bytesRead = 0;
        // Read the pairs of advance width and left side bearings. Many fonts
        // often use the same value for most of the advance widths so its
        // likely that we have fewer elements than numGlyphs.
        for (int i = 0; i < numberOfHMetrics; i++)
        {
            advanceWidths[i] = data.readUnsignedShort();
            leftSideBearings[i] = data.readSignedShort();
            // Each pair is two 16-bit values, or 4 bytes. The count is compared against the table
            // length below.
            bytesRead += 4;
        }

        // Read the array of left side bearings. This array's length is
        // numGlyphs minus the length of the advanceWidth and leftSideBearings arrays.
        int leftOverGlyphs = numGlyphs - numberOfHMetrics;
        // If there are more metrics than glyphs, the full glyph count is used. For example, 12
        // metrics and 10 glyphs give 10 trailing entries.
        if (leftOverGlyphs < 0)
        {
            leftOverGlyphs = numGlyphs;
        }
        trailingLeftSideBearings = new short[leftOverGlyphs];
        if (bytesRead < length)
        {
            for (int i = 0; i < leftOverGlyphs; i++)
            {
                // Reading stops at the table length, and any remaining entries stay 0 instead of
                // failing.
                if (bytesRead < length)
                {
                    trailingLeftSideBearings[i] = data.readSignedShort();
                    bytesRead += 2;
                }
            }
        }

        parsed = true;
    }

    /**
     * Returns the advance width of the given GID.
     */
    public int getAdvanceWidth(int gid)
    {
        // some GID may not be included in the advanceWidths, in that case
        // the last advance width is used
        if (advanceWidths.length == 0)
        {
            // 250 is returned only when the table has no metrics at all.
            return 250;
        }
        else if (gid < numberOfHMetrics)
        {
            // A negative gid throws ArrayIndexOutOfBoundsException here.
            return advanceWidths[gid];
        }
        else
        {
            // For example, with 3 metrics, GID 7 gets advanceWidths[2].
            return advanceWidths[advanceWidths.length - 1];
        }
    }

}
