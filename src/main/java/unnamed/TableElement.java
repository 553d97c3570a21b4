/*
 * Table structure attributes kept in a TypedPreferenceStore. The no-argument constructor sets the
 * type to "Table", while the ActionContext constructor wraps existing data without setting a type.
 * Each getter and setter pair reads or writes one key: row span, column span, headers, scope or
 * summary. toString appends only keys present in the store, so defaults never show there.
 */
package unnamed;

public class TableElement extends TypedPreferenceStore {
    public static final String BOTH = "Both";
    public static final String COLUMN = "Column";
    protected static final String COL_SPAN = "ColSpan";
    protected static final String HEADERS = "Headers";
    public static final String ROW = "Row";
    protected static final String ROW_SPAN = "RowSpan";
    protected static final String SCOPE = "Scope";
    protected static final String SUMMARY = "Summary";
    public static final String TABLE = "Table";

    public TableElement() {
        setType(TABLE);
    }

    /**
     * An absent ColSpan reads as 1; RowSpan behaves the same way.
     */
    public int getColSpan() {
        return getInt(COL_SPAN, 1);
    }

    public String[] getHeaders() {
        return getStringArray(HEADERS);
    }

    public int getRowSpan() {
        return getInt(ROW_SPAN, 1);
    }

    public String getScope() {
        return getString(SCOPE);
    }

    /**
     * Read through getOptionalString and written through setTextValue, unlike Scope, which uses
     * getString and setString.
     */
    public String getSummary() {
        return getOptionalString(SUMMARY);
    }

    public void setColSpan(int i) {
        setInt(COL_SPAN, i);
    }

    public void setHeaders(String[] strArr) {
        setStringArrayValues(HEADERS, strArr);
    }

    public void setRowSpan(int i) {
        setInt(ROW_SPAN, i);
    }

    public void setScope(String str) {
        setString(SCOPE, str);
    }

    public void setSummary(String str) {
        setTextValue(SUMMARY, str);
    }

    /**
     * Each key adds a segment only when it is stored; a store holding just RowSpan 2 prints the
     * base text followed by ", RowSpan=2".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        if (contains(ROW_SPAN)) {
            sb.append(", RowSpan=");
            sb.append(getRowSpan());
        }
        if (contains(COL_SPAN)) {
            sb.append(", ColSpan=");
            sb.append(getColSpan());
        }
        if (contains(HEADERS)) {
            sb.append(", Headers=");
            sb.append(ArrayFormatter.format(getHeaders()));
        }
        if (contains(SCOPE)) {
            sb.append(", Scope=");
            sb.append(getScope());
        }
        if (contains(SUMMARY)) {
            sb.append(", Summary=");
            sb.append(getSummary());
        }
        return sb.toString();
    }

    /**
     * Reuses the given ActionContext as storage and does not call setType, so the type is whatever
     * that context already holds.
     */
    public TableElement(ActionContext actionContext) {
        super(actionContext);
    }
}
