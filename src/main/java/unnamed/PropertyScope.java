package unnamed;

import java.util.List;

/**
 * A named scope whose values are looked up in itself, then in its parent scopes, then in its owner.
 */
public abstract class PropertyScope implements SharedHolderProvider {
    public final TitledNode parent;
    public final PdfDictionaryWrapper owner;
    public final ActionContext values;

    public PropertyScope(PdfDictionaryWrapper owner, ActionContext values, TitledNode parent) {
        this.owner = owner;
        this.values = values;
        this.parent = parent;
    }

    @Override
    public final String toString() {
        // Building the string calls findValue, so it walks the parent chain and may reach the
        // owner's dictionary.
        return getFullName() + "{type: " + this.getClass().getSimpleName() + " value: " + findValue(AttributeKey.VALUE) + "}";
    }

    @Override
    public final NodeValue getHolder() {
        return values;
    }

    public abstract String getTypeName();

    /**
     * Return list of child scopes.
     */
    public abstract List getChildren();

    public final String getFullName() {
        String name = values.getString(AttributeKey.PROPERTY_NAME);
        String parentFullName = (parent != null) ? parent.getFullName() : null;
        // Joins the parent chain with dots. For example, parent "a" and name "b" give "a.b". A
        // null name yields the parent's full name unchanged, and with no parent the result is the
        // name itself, which may be null.
        return (parentFullName != null) ? ((name != null) ? StringConcat.concatThree(parentFullName, ".", name) : parentFullName) : name;
    }

    /**
     * Search for a value.
     */
    public final NodeValue findValue(AttributeKey namedKey) {
        NodeValue result = null;
        // Only a key present in this scope's own entries ends the search here. Otherwise parents
        // are asked in turn, and the owner is consulted only at the root.
        if (values.entries.containsKey(namedKey)) {
            result = values.getValue(namedKey);
        } else if (parent != null) {
            result = parent.findValue(namedKey);
        } else {
            // Fall back to the owner's dictionary.
            result = owner.dictionary.getValue(namedKey);
        }
        return result;
    }
}
