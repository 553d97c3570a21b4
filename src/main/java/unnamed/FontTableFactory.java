/*
 * Font parser factory that picks a table reader by table tag and produces Channel objects as its
 * font readers. parse and loadFile run the base parser and cast its result to Channel, which holds
 * because createFromStream returns a Channel.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FontTableFactory extends FontParser {
    public FontTableFactory(boolean flag, boolean otherFlag) {
        super(flag, otherFlag);
    }

    @Override
    public final BaseTableReader createTable(FontReader fontReader, String str) {
        // The OpenType layout tags BASE, GDEF, GPOS and GSUB get the layout reader; unrecognised
        // tags get the plain BaseTableReader.
        return (str.equals("BASE") || str.equals("GDEF") || str.equals("GPOS") || str.equals("GSUB") || str.equals("")) ? new OpenTypeLayoutReader(fontReader) : str.equals("") ? new FileDataReader(fontReader) : new BaseTableReader(fontReader);
    }

    @Override
    public final FontReader createFromStream(TtfDataStream ttfDataStream) {
        return new Channel(ttfDataStream);
    }

    @Override
    public final FontReader parse(TtfDataStream ttfDataStream) throws IOException {
        // The cast depends on the base parser building its reader through createFromStream.
        return (Channel) super.parse(ttfDataStream);
    }

    public final Channel loadFile(File file) throws IOException {
        // Delegates to the base class readFile, not to the override below.
        return (Channel) super.readFile(file);
    }

    @Override
    public final FontReader readFile(File file) {
        throw null;
    }
}
