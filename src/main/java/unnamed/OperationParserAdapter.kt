/*
 * A parse step that runs the operation on the context, consumes no input and returns the offset
 * unchanged.
 */
package unnamed

class OperationParserAdapter(val operation: ParseContext.() -> Unit) : ParseStep {
    override fun parse(context: ParseContext, input: CharSequence, off: Int): Any? {
        operation(context)
        return off
    }
}
