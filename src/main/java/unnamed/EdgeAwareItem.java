/*
 * Builds on DictionaryWrapper with the EDGE_ITEM key and reads entries from the wrapped
 * dictionary. The position flags come from scanning the POSITIONS array for key entries, while the
 * bounds, label and hint are read directly. A missing entry yields false for the flags and null
 * for the others.
 */
package unnamed;

import java.util.ArrayList;

public class EdgeAwareItem extends DictionaryWrapper {
    public EdgeAwareItem(ActionContext actionContext) {
        super(AttributeKey.EDGE_ITEM, actionContext);
    }

    /**
     * Returns true when any entry of the POSITIONS array is an AttributeKey whose name equals str.
     * Entries of other types count as null and never match, and a missing array gives false.
     */
    private boolean hasPosition(String str) {
        PdfArray pdfArray = (PdfArray) getDictionary().getDictionaryObject(AttributeKey.POSITIONS);
        if (pdfArray != null) {
            ArrayList list = pdfArray.items;
            for (int i = 0; i < list.size(); i++) {
                Object item;
                String name;
                if (i < list.size() && (item = list.get(i)) instanceof AttributeKey) {
                    name = ((AttributeKey) item).name;
                } else {
                    name = null;
                }
                // str is the receiver, so a null entry name fails to match instead of throwing;
                // str itself is always one of the four fixed literals.
                if (str.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isBottom() {
        return hasPosition("Bottom");
    }

    public boolean isLeft() {
        return hasPosition("Left");
    }

    public boolean isRight() {
        return hasPosition("Right");
    }

    public boolean isTop() {
        return hasPosition("Top");
    }

    /**
     * Wraps the BOUNDS array in a PageSize and returns null when the entry is missing.
     */
    public PageSize getBounds() {
        PdfArray pdfArray = (PdfArray) getDictionary().getDictionaryObject(AttributeKey.BOUNDS);
        if (pdfArray != null) {
            return new PageSize(pdfArray);
        }
        return null;
    }

    public String getLabel() {
        return getDictionary().getString(AttributeKey.LABEL);
    }

    public String getHint() {
        return getDictionary().getString(AttributeKey.HINT);
    }
}
