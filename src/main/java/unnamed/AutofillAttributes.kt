/*
 * Holds a fixed set of four attribute names, exposed as a static field.
 */
package unnamed

abstract class AutofillAttributes {
    companion object {
        @JvmField
        val attributeNames: Set<String> =
            setOf("id", "name", "type", "ua-autofill-hints")
    }
}
