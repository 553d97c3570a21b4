/*
 * Immutable value key pairing a DocumentCategory with a name; two keys are equal when both parts
 * are equal, and either part may be null.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;

import java.util.Objects;

public final class CategoryKey extends MiscHelpers {
    public final DocumentCategory category;
    public final String name;

    public CategoryKey(DocumentCategory documentCategory, String str) {
        this.category = documentCategory;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CategoryKey) {
            CategoryKey categoryKey = (CategoryKey) obj;
            if (Objects.equals(this.category, categoryKey.category) && Objects.equals(this.name, categoryKey.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal hashes because both methods use the same two fields; a null field
        // contributes 0 through Objects.hashCode.
        return Objects.hashCode(this.name) + (Objects.hashCode(this.category) * 31);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
