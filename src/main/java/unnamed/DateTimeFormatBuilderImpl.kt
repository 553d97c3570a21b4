/*
 * Collects format directives into a PathCommandList. Each append wraps its padding in a directive,
 * wraps that in a DirectiveStructure and passes it to dispatch, which adds it to the list that
 * flow exposes. Members inherited from both interfaces are resolved by calling the WithDate
 * default.
 */
package unnamed

import kotlinx.datetime.format.Padding

class DateTimeFormatBuilderImpl(
    private val actualBuilder: PathCommandList,
) : DateTimeFormatBuilder, DateTimeFormatBuilder.WithDate {
    override val flow: PathCommandList
        get() = actualBuilder

    /**
     * The copy gets a new PathCommandList(0), so commands already added here are not carried over,
     * and later additions to either builder stay separate.
     */
    override fun copy(): DateTimeFormatBuilder {
        return DateTimeFormatBuilderImpl(PathCommandList(0))
    }

    override fun dispatch(structure: LocatorProvider) {
        actualBuilder.addCommand(structure)
    }

    override fun appendPaddedField(padding: Padding) {
        dispatch(DirectiveStructure(PaddedFieldDirective(padding)))
    }

    override fun appendPaddedFlagField(padding: Padding) {
        dispatch(DirectiveStructure(PaddedFlagFieldDirective(padding, false)))
    }

    override fun appendPaddedValue(padding: Padding) {
        dispatch(DirectiveStructure(PaddedValueDirective(padding)))
    }

    override fun subscribeNamed(name: kotlin.String, function: Function1<Any?, Unit>) {
        super<DateTimeFormatBuilder.WithDate>.subscribeNamed(name, function)
    }

    override fun String(string: kotlin.String) {
        super<DateTimeFormatBuilder.WithDate>.String(string)
    }

    override fun subscribe(
        padding: Array<Function1<Any, Unit>>,
        zeroPad4: Function1<Any, Unit>,
    ) {
        super<DateTimeFormatBuilder.WithDate>.subscribe(padding, zeroPad4)
    }

    override fun applyDefaultOptions() {
        super<DateTimeFormatBuilder.WithDate>.applyDefaultOptions()
    }
}
