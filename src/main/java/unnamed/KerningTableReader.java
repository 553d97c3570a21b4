/*
 * Parses a font table from a TrueType data stream into the table field, in one of two layouts
 * chosen by the mode given at construction. Mode 0 reads a kern table: a version, a subtable
 * count, and for each subtable a header. Format 0 pairs are stored as int rows; other formats and
 * versions are logged and left without pairs. Any other mode reads a short header and a list of
 * unsigned key and signed value pairs into a map. Both paths set initialized when they finish, and
 * a too-short subtable length raises IOException.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;

public final class KerningTableReader extends BaseTableReader {
    /**
     * Holds a KerningSubtable array in mode 0 and an Integer-to-Integer ConcurrentHashMap in any
     * other mode, so readers must cast according to the mode.
     */
    public Serializable table;
    public final int mode;

    public KerningTableReader(FontReader fontReader, int i) {
        super(fontReader);
        this.mode = i;
    }

    @Override
    public final void readKerning(FontReader fontReader, TtfDataStream ttfDataStream) throws IOException {
        switch (this.mode) {
            case 0:
                int i = 0;
                // A zero first word is taken as version 0 on its own. A nonzero first word is
                // joined with the next word into a 32-bit version; for example, words 1 and 0 give
                // 65536, which is then matched against 0 and 1.
                int readUnsignedShort = ttfDataStream.readUnsignedShort();
                if (readUnsignedShort != 0) {
                    readUnsignedShort = (readUnsignedShort << 16) | ttfDataStream.readUnsignedShort();
                }
                if (readUnsignedShort == 0) {
                    i = ttfDataStream.readUnsignedShort();
                } else if (readUnsignedShort == 1) {
                    i = (int) ttfDataStream.readUInt32();
                } else {
                    PathBuilderHelpers.logIntValue(readUnsignedShort, "Skipped kerning table due to an unsupported kerning table version: ", "PdfBox-Android");
                }
                // With a count of zero, or after an unsupported version, the table field is left
                // as it was and only initialized is set.
                if (i > 0) {
                    this.table = new KerningSubtable[i];
                    for (int i2 = 0; i2 < i; i2++) {
                        KerningSubtable subtable = new KerningSubtable();
                        if (readUnsignedShort == 0) {
                            int readUnsignedShort2 = ttfDataStream.readUnsignedShort();
                            if (readUnsignedShort2 != 0) {
                                Log.i("PdfBox-Android", "Unsupported kerning sub-table version: " + readUnsignedShort2);
                            } else {
                                int readUnsignedShort3 = ttfDataStream.readUnsignedShort();
                                // The subtable length counts its own 6-byte header, so anything
                                // shorter aborts the whole read rather than skipping the subtable.
                                if (readUnsignedShort3 < 6) {
                                    throw new IOException(ComposeNodeUpdater.buildIntMessage(readUnsignedShort3, "Kerning sub-table too short, got ", " bytes, expect 6 or more."));
                                }
                                // The format is the high byte of the coverage word, and the low
                                // byte's flags are dropped. For example, coverage 0x0001 gives
                                // format 0 and 0x0201 gives format 2.
                                int readUnsignedShort4 = (ttfDataStream.readUnsignedShort() & 65280) >> 8;
                                if (readUnsignedShort4 == 0) {
                                    ItemComparator itemComparator = new ItemComparator();
                                    int readUnsignedShort5 = ttfDataStream.readUnsignedShort();
                                    // The three binary search helper fields of the format 0 header
                                    // are read only to advance the stream.
                                    ttfDataStream.readUnsignedShort();
                                    ttfDataStream.readUnsignedShort();
                                    ttfDataStream.readUnsignedShort();
                                    // Each pair gets one row of three ints: left glyph, right
                                    // glyph and kerning value, kept in file order.
                                    itemComparator.delegate = (int[][]) Array.newInstance(Integer.TYPE, readUnsignedShort5, 3);
                                    for (int i3 = 0; i3 < readUnsignedShort5; i3++) {
                                        int readUnsignedShort6 = ttfDataStream.readUnsignedShort();
                                        int readUnsignedShort7 = ttfDataStream.readUnsignedShort();
                                        // The value is read signed so that negative adjustments
                                        // keep their sign in the int row.
                                        short readShort = ttfDataStream.readShort();
                                        ((int[][]) itemComparator.delegate)[i3][0] = readUnsignedShort6;
                                        ((int[][]) itemComparator.delegate)[i3][1] = readUnsignedShort7;
                                        ((int[][]) itemComparator.delegate)[i3][2] = readShort;
                                    }
                                    subtable.pairs = itemComparator;
                                } else if (readUnsignedShort4 == 2) {
                                    Log.i("PdfBox-Android", "Kerning subtable format 2 not yet supported.");
                                } else {
                                    PathBuilderHelpers.logIntValue(readUnsignedShort4, "Skipped kerning subtable due to an unsupported kerning subtable version: ", "PdfBox-Android");
                                }
                            }
                        } else if (readUnsignedShort == 1) {
                            Log.i("PdfBox-Android", "Kerning subtable format 1 not yet supported.");
                        } else {
                            throw new IllegalStateException();
                        }
                        ((KerningSubtable[]) this.table)[i2] = subtable;
                    }
                }
                // The subtable slot is filled even when its version or format was unsupported, so
                // an entry can have no pairs; initialized is set either way.
                this.initialized = true;
                return;
            default:
                // Version, a short, then count pairs of unsigned key and signed value.
                ttfDataStream.readFixed();
                ttfDataStream.readShort();
                int readUnsignedShort8 = ttfDataStream.readUnsignedShort();
                // The count is only the initial capacity; a repeated key keeps the last value
                // read.
                this.table = new ConcurrentHashMap(readUnsignedShort8);
                for (int i4 = 0; i4 < readUnsignedShort8; i4++) {
                    int key = ttfDataStream.readUnsignedShort();
                    short value = ttfDataStream.readShort();
                    ((ConcurrentHashMap) this.table).put(Integer.valueOf(key), Integer.valueOf(value));
                }
                this.initialized = true;
                return;
        }
    }
}
