/*
 * Collects format elements into actualBuilder. Each append* call wraps a field format in
 * FieldFormatStructure and adds it through notifyEvent. Text, implement, subscribe and fraction
 * calls go to shared default helpers, which receive this builder.
 */
package unnamed

import kotlinx.datetime.format.Padding

class StructureBuilder(override val actualBuilder: PathCommandList) :
    Subscriber,
    EventObserver {

    override fun addText(text: String) {
        FormatBuilderDefaults.addText(this, text)
    }

    override fun notifyEvent(structure: FormatElement) {
        actualBuilder.add(structure)
    }

    override fun implement(text: String, token: Function1<Any?, Any?>) {
        FormatBuilderDefaults.implement(this, text, token)
    }

    override fun subscribe(value: Array<Function1<Any?, Any?>>, tokens: Function1<Any?, Any?>) {
        FormatBuilderDefaults.subscribe(this, value, tokens)
    }

    /**
     * The copy starts from a new PathCommandList, so elements already added are not carried over.
     */
    override fun copy(): Subscriber {
        return StructureBuilder(PathCommandList(0))
    }

    override fun appendDayOfMonth(padding: Padding) =
        notifyEvent(FieldFormatStructure(DayOfMonthFormat(padding)))

    override fun appendHour(padding: Padding) =
        notifyEvent(FieldFormatStructure(PaddingFormatToken(padding)))

    override fun appendMinute(padding: Padding) =
        notifyEvent(FieldFormatStructure(PaddingFormat(padding)))

    /**
     * Passes the same number as both fraction arguments; for example, appendYear(4) calls
     * appendFraction(4, 4).
     */
    override fun appendYear(it: Int) = appendFraction(it, it)

    override fun appendFraction(negative: Int, directByte: Int) {
        FractionDefaults.appendFraction(this, negative, directByte)
    }
}
