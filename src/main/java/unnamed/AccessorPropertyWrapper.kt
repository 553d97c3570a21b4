/*
 * Adapts a FieldValueType to FieldDescriptor2, taking the name from its property once at
 * construction, always reporting a null type and returning the optional default as given.
 */
package unnamed

import kotlinx.datetime.format.u15ee

class AccessorPropertyWrapper(
    private val accessor: FieldValueType,
    private val defaultValue: DefaultFieldValue? = null
) : FieldDescriptor2() {

    private val fieldName = accessor.property.name

    override fun getType(): u15ee? = null

    override fun getDescriptor(): FieldValueType = accessor

    override fun getDefaultValue(): Any? = defaultValue

    override fun getName(): String = fieldName
}
