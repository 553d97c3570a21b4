/*
 * Fill-data event carrying a section title; events with equal titles are equal.
 */
package unnamed

data class Section(val title: String) : FillDataEvent()
