/*
 * Mutable record of display values in which only type is fixed at construction; the other fields
 * start at 0, null or false until set.
 */
package unnamed;

public final class ParsedRecord {

    public int count;
    public int iconRes;
    public String title;
    public String detail;
    public boolean selected;
    public String label;
    public String summary;
    public final int type;

    public ParsedRecord(int type) {
        this.type = type;
    }
}
