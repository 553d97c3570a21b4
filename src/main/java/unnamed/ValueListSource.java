/*
 * Reads the VALUE entry of the wrapped PDF dictionary as a list. A text string becomes a
 * one-element list, an array goes through ValueUtils.toList, and anything else, including null,
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ValueListSource extends BaseSource {
    public final List getValueList() {
        PdfObject value = this.dictionary.getDictionaryObject(PdfName.VALUE);
        if (value instanceof PdfTextString) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(((PdfTextString) value).getString());
            return arrayList;
        } else if (value instanceof PdfArray) {
            return ValueUtils.toList((PdfArray) value);
        } else {
            // This empty list is immutable, while the single-string list is a mutable ArrayList.
            return Collections.emptyList();
        }
    }

    public ValueListSource(PdfDictionaryWrapper pdfDictionaryWrapper, ActionContext context, TitledNode node) {
        super(pdfDictionaryWrapper, context, node);
    }
}
