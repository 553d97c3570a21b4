/*
 * Reads a TrueType loca table into an array of glyph byte offsets, one entry longer than the glyph
 * count. The head table's indexToLocFormat decides whether each entry is a doubled 16-bit value or
 * a 32-bit value.
 */
package unnamed;

import java.io.IOException;

public final class LocaTableParser extends BaseTableReader {
    public long[] offsets;

    public LocaTableParser(FontReader fontReader) {
        super(fontReader);
    }

    @Override // unnamed.BaseTableReader
    public final void read(FontReader fontReader, TtfDataStream ttfDataStream) throws IOException {
        HeadTable headTable = fontReader.getHeadTable();
        if (headTable == null) {
            throw new IOException("Could not get head table");
        }
        // The extra entry marks the end of the last glyph, so glyph g spans offsets[g] to
        // offsets[g+1].
        int entryCount = fontReader.getNumberOfGlyphs() + 1;
        this.offsets = new long[entryCount];
        for (int i = 0; i < entryCount; i++) {
            short s = headTable.indexToLocFormat;
            if (s == 0) {
                // The short format stores half the byte offset, so a stored 291 becomes 582.
                this.offsets[i] = ttfDataStream.readUnsignedShort() * 2;
            } else {
                // Any format other than 0 or 1 aborts with IOException, leaving offsets partly
                // filled and initialized not set by this call.
                if (s != 1) {
                    throw new IOException("Error:TTF.loca unknown offset format.");
                }
                this.offsets[i] = ttfDataStream.readUnsignedInt();
            }
        }
        this.initialized = true;
    }
}
