/*
 * Wraps a dictionary of attribute entries keyed by AttributeKey and offers string-named get, put
 * and listing operations on top of DictionaryBackedObject. Every read and write goes through
 * getDictionary(). putAttribute reads the old value before writing so that notifyChanged receives
 * both the old and the new value. getAttributeNames and toString skip the RESERVED key, so that
 * entry never shows up as an attribute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AttributeContainer extends DictionaryBackedObject {
    public AttributeContainer() {
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(super.toString());
        sb2.append(", attributes={");
        // Iterates the filtered names, so the RESERVED entry is left out; hasNext is checked again
        // after each append so the separator only goes between entries, e.g. "a=1, b=2".
        Iterator<String> it2 = getAttributeNames().iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            sb2.append(next);
            sb2.append('=');
            sb2.append(getAttribute(next));
            if (it2.hasNext()) {
                sb2.append(", ");
            }
        }
        sb2.append('}');
        return sb2.toString();
    }

    public void putAttribute(String str, PdfObject pdfObject) {
        // The previous value must be fetched before setItem overwrites it; it is null when the
        // name was absent, and it goes to notifyChanged with the new value.
        PdfObject attribute = getAttribute(str);
        getDictionary().setItem(AttributeKey.of(str), pdfObject);
        notifyChanged(attribute, pdfObject);
    }

    public List<String> getAttributeNames() {
        ArrayList arrayList = new ArrayList();
        // Reads the dictionary's items map directly, so the order of names follows that map's
        // iteration order.
        for (Map.Entry<AttributeKey, PdfObject> entry : getDictionary().items.entrySet()) {
            AttributeKey key = entry.getKey();
            if (!AttributeKey.RESERVED.equals(key)) {
                arrayList.add(key.name);
            }
        }
        return arrayList;
    }

    public PdfObject getAttribute(String str) {
        return getDictionary().getItem(str);
    }

    public PdfObject getAttributeOrDefault(String str, PdfObject pdfObject) {
        PdfObject value = getDictionary().getItem(str);
        // A stored value wins; the fallback is returned only when getItem gives null.
        return value == null ? pdfObject : value;
    }

    public AttributeContainer(AttributeDictionary dictionary) {
        super(dictionary);
    }
}
