/*
 * A key that pairs a Firebase component Qualified type with a boolean flag for hash-based lookups;
 * equality and hashing both cover the two fields.
 */
package unnamed;

import com.google.firebase.components.Qualified;

public final class QualifiedKey {
    public final boolean type;
    public final Qualified qualifiedType;

    public QualifiedKey(Qualified qualified, boolean z) {
        this.qualifiedType = qualified;
        this.type = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey qualifiedKey = (QualifiedKey) obj;
        return qualifiedKey.qualifiedType.equals(this.qualifiedType) && qualifiedKey.type == this.type;
    }

    @Override
    public final int hashCode() {
        // The qualified hash is XORed with 1000003 and multiplied by it, then the boolean's hash
        // is XORed in: 1231 for true and 1237 for false.
        return Boolean.valueOf(this.type).hashCode() ^ ((this.qualifiedType.hashCode() ^ 1000003) * 1000003);
    }
}
