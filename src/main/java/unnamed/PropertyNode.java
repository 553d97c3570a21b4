/*
 * PropertyScope node backed by a PDF dictionary. Its children are ActionNodes, its type name falls
 * back to the parent's, and subclasses supply parse.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class PropertyNode extends PropertyScope {
    public PropertyNode(PdfDictionaryWrapper pdfDictionaryWrapper, ActionContext actionContext, TitledNode titledNode) {
        super(pdfDictionaryWrapper, actionContext, titledNode);
    }

    public abstract void parse() throws IOException;

    @Override // unnamed.PropertyScope, unnamed.TitledNode
    public final List getChildren() {
        ArrayList arrayList = new ArrayList();
        ActionContext actionContext = this.values;
        PdfArray pdfArray = (PdfArray) actionContext.getEntry(PdfName.CHILDREN);
        // With no children array, the node's own dictionary is wrapped as the single child, so the
        // list is never empty in this case.
        if (pdfArray == null) {
            arrayList.add(new ActionNode(actionContext));
        } else {
            ArrayList arrayList2 = pdfArray.items;
            if (arrayList2.size() > 0) {
                for (int i = 0; i < arrayList2.size(); i++) {
                    PdfObject resolved = pdfArray.getResolved(i);
                    // Entries that do not resolve to an ActionContext are skipped, so an array
                    // holding only such entries yields an empty list.
                    if (resolved instanceof ActionContext) {
                        arrayList.add(new ActionNode((ActionContext) resolved));
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // unnamed.PropertyScope, unnamed.TitledNode
    public final String getTypeName() {
        String string = this.values.getString(PdfName.TITLE);
        // When there is no title, the parent is asked for its type name; with no parent, null is
        // returned.
        if (string == null) {
            TitledNode titledNode = this.parent;
            if (titledNode != null) {
                return titledNode.getTypeName();
            }
        }
        return string;
    }
}
