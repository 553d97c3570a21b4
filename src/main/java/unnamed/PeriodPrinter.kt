/*
 * Formats a period, with the kind field choosing the behavior: 0 runs a list of parts in order, 1
 * runs the first part whose condition holds, 2 appends a literal, 3 prints a number, and any other
 * kind appends the text that a function returns. value holds the payload for that kind and is cast
 * back in appendTo, so every constructor must pair the kind with the matching type.
 */
package unnamed

import kotlin.math.max

class PeriodPrinter : FormatterPart {

    private val kind: Int
    private val value: Any

    constructor(literal: String) {
        this.kind = 2
        this.value = literal
    }

    constructor(parts: ArrayList<FormatterPart>) {
        this.kind = 0
        this.value = parts
    }

    constructor(parts: List<Pair<(Any?) -> Any?, FormatterPart>>) {
        this.kind = 1
        this.value = parts
    }

    constructor(func: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        this.value = func
    }

    override fun appendTo(dateTimePeriod: Any?, sb: StringBuilder, iso: Boolean) {
        @Suppress("UNCHECKED_CAST")
        when (this.kind) {
            0 -> for (f in this.value as ArrayList<FormatterPart>) f.appendTo(dateTimePeriod, sb, iso)
            1 -> {
                for ((cond, p) in this.value as List<Pair<(Any?) -> Any?, FormatterPart>>) {
                    // Each condition must return a Boolean; the first true one wins, and if none
                    // is true nothing is appended.
                    if (cond(dateTimePeriod) as Boolean) {
                        p.appendTo(dateTimePeriod, sb, iso)
                        break
                    }
                }
            }
            2 -> sb.append(this.value as String)
            // A number whose distance above 2000 is in the range 0 until the divisor prints in a
            // short zero-padded form; any other number prints in full, with a leading + when it is
            // not negative, so -5 prints as "-5".
            3 -> {
                val v = ((this.value as (Any?) -> Any?).invoke(dateTimePeriod) as Number).toInt()
                val divisor = PreferencesProvider.values[2]
                val v00 = v - 2000
                if (v00 !in 0..(divisor - 1)) {
                    if (v >= 0) sb.append("+");
                    sb.append(v.toString())
                } else {
                    // Two-digit form, zero-padded
                    val str = (v % divisor).toString()
                    // The value is left-padded to two digits, so "7" becomes "07".
                    arrayOf("0".repeat(max(0, 2 - str.length)), str)
                        .forEach { sb.append(it) }
                }
            }
            else -> {
                val res = (this.value as (Any?) -> Any?).invoke(dateTimePeriod) as CharSequence
                sb.append(res)
            }
        }
    }
}
