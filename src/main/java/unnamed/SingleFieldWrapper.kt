/*
 * Set holder built from FieldCollections.singleOf(field). Equality, hash and text depend only on
 * the wrapped field, so wrappers of equal fields are equal.
 */
package unnamed

class SingleFieldWrapper(@JvmField val field: HintedInputField) :
    AbstractSetHolder(FieldCollections.singleOf(field)) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SingleFieldWrapper) {
            return false
        }
        return field == other.field
    }

    override fun hashCode(): Int {
        return field.hashCode()
    }

    override fun toString(): String {
        return "Single(field=$field)"
    }
}
