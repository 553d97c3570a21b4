/*
 * Leaf PropertyScope node that always reports an empty child list and reads its type name from its
 * values under a fixed key.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TitledNode extends PropertyScope {
    @Override
    public final List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public final String getTypeName() {
        return this.values.getString(yj.ﹺ);
    }

    public TitledNode(PdfDictionaryWrapper dictionary, AttributeSet2 attributes, TitledNode parent) {
        super(dictionary, attributes, parent);
    }
}
