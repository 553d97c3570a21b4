/*
 * Mutable record of one name entry: its ids, platform, encoding and language, plus length and
 * offset, with a debug string.
 */
package unnamed;

public final class NameRecord {
    public int nameId;
    public int length;
    public int offset;
    public String string;
    public int platformId;
    public int encodingId;
    public int languageId;

    @Override
    public final String toString() {
        // Leaves length and offset out of the text.
        return "platform=" + platformId + " pEncoding=" + encodingId +
                " language=" + languageId + " name=" + nameId + " " + string;
    }
}
