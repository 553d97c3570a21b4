/*
 * Reads a table as raw bytes, parses them with ShowAllBinding using a TaggedHolder over the font
 * reader, keeps the first parsed entry as fileEntry and marks the table loaded.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FileDataReader extends BaseTableReader
{   public FileEntry fileEntry;

    public FileDataReader(FontReader fontReader)
    {
        super(fontReader);
    }



    @Override
    public final void read(FontReader reader, TtfDataStream data) throws IOException
    {
        byte[] table = data.readBytes((int) tableLength);

        ShowAllBinding structure = new ShowAllBinding(0, (byte) 0);
        TaggedHolder info = new TaggedHolder(fontReader, 7);
        List fileData = structure.parse(table, info);
        this.fileEntry = (FileEntry) fileData.get(0);

        loaded = true;
    }
}
