/*
 * Parses a font table laid out as one 32-bit fixed-point field followed by fourteen unsigned
 * 16-bit fields, of which only the first is kept.
 */
package unnamed;

import java.io.IOException;

public final class SequenceReader extends BaseTableReader {

    public int numGlyphs;

    public SequenceReader(FontReader fontReader) {
        super(fontReader);
    }

    // Keeps the glyph count and skips the remaining fields of the table.
    @Override
    public final void read(FontReader fontReader, TtfDataStream ttfDataStream) throws IOException {
        ttfDataStream.readFixed();
        this.numGlyphs = ttfDataStream.readUnsignedShort();
        // These thirteen reads only advance the stream by 26 bytes, leaving it past the table.
        // initialized is set only after all of them succeed, because an IOException leaves it
        // unset.
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        ttfDataStream.readUnsignedShort();
        this.initialized = true;
    }
}
